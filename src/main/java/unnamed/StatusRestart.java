/*
 * Keeps the text, both status flags, the changed flags and defaultMask of one
 * JsonFieldViews.StatusText call, and on invoke replays exactly that call with the new composer,
 * never reading the second argument.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of JsonFieldViews.StatusText: composes it again with the arguments it was called with. */
public final class StatusRestart implements ComposableFunction {
    public final String text;
    public final boolean isError;
    public final boolean isSuccess;
    public final int changed;
    public final int defaultMask;
    public final byte kind;

    public StatusRestart(String text, boolean isError, boolean isSuccess, int changed, int defaultMask, byte kind) {
        this.text = text;
        this.isError = isError;
        this.isSuccess = isSuccess;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // changed gets its lowest bit set before Dimens.unpackFlags, while defaultMask is passed
        // on untouched.
        JsonFieldViews.StatusText(text, isError, isSuccess, composer, Dimens.unpackFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
