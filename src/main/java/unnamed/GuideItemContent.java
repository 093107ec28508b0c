/*
 * Composes a plain text block for a card body, and also supplies the column measure policy those
 * cards lay out with.
 */
package unnamed;

import kotlin.Unit;

/** A text body inside a card (kind 3 a guide entry's answer); its static is columnMeasurePolicy as the widget kit names it. */
public final class GuideItemContent implements ComposableFunction3 {
    public final String text;
    public final byte kind;

    public GuideItemContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    /**
     * composer and changed are never read, so the policy depends only on the arrangement and
     * alignment passed in.
     */
    public static MeasurePolicy columnPolicy(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(MeasurePolicy.COLUMN, arrangement, alignment);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ActionButton.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
