/*
 * Records the label, the three boolean flags, the click action, changed and defaultMask of one
 * JsonFieldViews.ValueRow call, then replays them in the same order when invoked with a composer.
 * The second invoke argument is ignored and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of JsonFieldViews.ValueRow: composes it again with the arguments it was called with. */
public final class ValueRowRestart implements ComposableFunction {
    public final String label;
    public final boolean enabled;
    public final boolean filled;
    public final boolean highlighted;
    public final ActionTask onClick;
    public final int changed;
    public final int defaultMask;

    public ValueRowRestart(String label, boolean enabled, boolean filled, boolean highlighted, ActionTask onClick, int changed, int defaultMask) {
        this.label = label;
        this.enabled = enabled;
        this.filled = filled;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // changed gains its lowest bit before Dimens.unpackFlags, and defaultMask is forwarded
        // unchanged.
        JsonFieldViews.ValueRow(label, enabled, filled, highlighted, onClick, composer, Dimens.unpackFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
