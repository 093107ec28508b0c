/*
 * Reads the remembered expanded flag on every composition and draws action followed by a down
 * arrow when true or a right arrow when false. For example, "Show research" reads "Show research
 * ▸" while closed.
 */
package unnamed;

import kotlin.Unit;

/** Label of a show/hide button (kind 1: the research toggle): its action with an arrow that shows whether it is open. */
public final class TitleContent implements ComposableFunction3 {
    public final String action;
    public final MutableValue expanded;
    public final byte kind;

    public TitleContent(String action, MutableValue expanded, byte kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ActionButton.text(action + ((Boolean) expanded.getValue() ? " ▾" : " ▸"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
