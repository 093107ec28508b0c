/*
 * Captures every argument of one JsonFieldViews.SelectableField call, including its changed flags
 * and defaultMask, so invoke can pass them back unchanged with the composer it receives. The
 * second invoke argument is never read, and Unit is always returned, whatever kind holds.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** Restart lambda of JsonFieldViews.SelectableField: composes it again with the arguments it was called with. */
public final class SelectableFieldRestart implements ComposableFunction {
    public final String label;
    public final String selected;
    public final List options;
    public final Invokable onSelect;
    public final String placeholder;
    public final boolean enabled;
    public final int changed;
    public final int defaultMask;

    public SelectableFieldRestart(String label, String selected, List options, Invokable onSelect, String placeholder, boolean enabled, int changed, int defaultMask) {
        this.label = label;
        this.selected = selected;
        this.options = options;
        this.onSelect = onSelect;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // Only changed is altered, by setting its lowest bit before Dimens.unpackFlags;
        // defaultMask is forwarded exactly as it was captured.
        JsonFieldViews.SelectableField(label, selected, options, onSelect, placeholder, enabled, composer, Dimens.unpackFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
