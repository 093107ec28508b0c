/*
 * Composes the page's icon through IconView.icon with page.label as the second argument, so the
 * item's icon and its text label both come from the same DeskPage.
 */
package unnamed;

import kotlin.Unit;

/** A navigation bar item's icon, described by its page's label. */
public final class PageIconLambda implements ComposableFunction {
    public final IconImage icon;
    public final DeskPage page;
    public final byte kind;

    public PageIconLambda(IconImage icon, DeskPage page, byte kind) {
        this.icon = icon;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconView.icon(icon, page.label, null, 0L, (Composer) composer, 0, 8);
        return Unit.INSTANCE;
    }
}
