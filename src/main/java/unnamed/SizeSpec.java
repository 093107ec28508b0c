/*
 * Acts on kind alone: kind 4 turns an indicator key into a legend label, and every other kind does
 * nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Blocks of the price chart: kind 3 its semantics block (nothing beyond the modifier), kind 4 the legend's key-to-label mapping. */
public final class SizeSpec implements Invokable {
    public final byte kind;

    public SizeSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            Object label = ResearchCharts.indicatorLabels.get(value);
            // A key missing from ResearchCharts.indicatorLabels falls back to
            // JsonUtils.humanizeLabel of the key itself.
            return label == null ? JsonUtils.humanizeLabel((String) value) : label;
        }
        return Unit.INSTANCE;
    }
}
