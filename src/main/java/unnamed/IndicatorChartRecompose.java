/*
 * Stores every argument of one ResearchCharts.IndicatorChart call, defaultMask included, so the
 * chart can be composed again exactly as first called with only the composer replaced.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** Restart lambda of ResearchCharts.IndicatorChart: composes it again with the arguments it was called with. */
public final class IndicatorChartRecompose implements ComposableFunction {
    public final List bars;
    public final String key;
    public final long accentArgb;
    public final boolean logScale;
    public final int changed;
    public final int defaultMask;
    public final byte kind;

    public IndicatorChartRecompose(List bars, String key, long accentArgb, boolean logScale, int changed, int defaultMask, byte kind) {
        this.bars = bars;
        this.key = key;
        this.accentArgb = accentArgb;
        this.logScale = logScale;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        // defaultMask goes back untouched, while the changed flags are ORed with 1 before they
        // pass through Dimens.unpackFlags.
        ResearchCharts.IndicatorChart(bars, key, accentArgb, logScale, (Composer) composerArg, Dimens.unpackFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
