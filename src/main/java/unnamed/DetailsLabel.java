/*
 * Composes a button label that switches between hide and show text by reading the shared
 * visibility holder on each call, so the setup flow's toggle relabels whenever that holder
 * changes.
 */
package unnamed;

import kotlin.Unit;

/** The label of the setup flow's details toggle. */
public final class DetailsLabel implements ComposableFunction3 {
    public final MutableValue visible;
    public final byte kind;

    public DetailsLabel(MutableValue visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ActionButton.text((Boolean) visible.getValue() ? "Hide status details" : "Show status details", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
