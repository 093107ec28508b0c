/*
 * Shows page.label as text in the theme's small style, looked up at ThemeKey.LOCAL on every call,
 * so the label uses whatever theme the composer currently provides.
 */
package unnamed;

import kotlin.Unit;

/** A navigation bar item's label: its page's label. */
public final class PageLabelLambda implements ComposableFunction {
    public final DeskPage page;
    public final byte kind;

    public PageLabelLambda(DeskPage page, byte kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ActionButton.text(page.label, null, 0L, 0L, null, 0L, 0L, 1, false, 1, 0, ((Theme) ((Composer) composer).consume(ThemeKey.LOCAL)).smallStyle,
                (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
