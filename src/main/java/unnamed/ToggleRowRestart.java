/*
 * Keeps the label, checked value, change handler and changed flags of one JsonFieldViews.ToggleRow
 * call. invoke repeats that call with the composer it receives, so the row gets the checked value
 * captured then, not a newer one.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of JsonFieldViews.ToggleRow: composes it again with the arguments it was called with. */
public final class ToggleRowRestart implements ComposableFunction {
    public final String label;
    public final boolean checked;
    public final Invokable onCheckedChange;
    public final int changed;

    public ToggleRowRestart(String label, boolean checked, Invokable onCheckedChange, int changed) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // There is no defaultMask here; changed only gains its lowest bit before
        // Dimens.unpackFlags.
        JsonFieldViews.ToggleRow(label, checked, onCheckedChange, composer, Dimens.unpackFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
