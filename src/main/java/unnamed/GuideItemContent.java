package unnamed;

import kotlin.Unit;

/** A text body inside a card (kind 3 a guide entry's answer, 9 the security page's protections); its static is columnMeasurePolicy as the widget kit names it. */
public final class GuideItemContent implements ComposableFunction3 {
    public final String text;
    public final byte kind;

    public GuideItemContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    public static MeasurePolicy columnPolicy(VerticalArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return MeasurePolicy.layout(MeasurePolicy.COLUMN, arrangement, alignment);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ActionButton.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        if (kind == 9) {
            JsonFieldViews.StatusText("A compromised or rooted device can still expose information while unlocked. These protections are not a security certification or a substitute for keeping Android updated.", false, false, (Composer) composer, 6, 6);
        }
        return Unit.INSTANCE;
    }
}
