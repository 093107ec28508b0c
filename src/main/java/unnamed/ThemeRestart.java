/*
 * Stores the content lambda and changed flags of one JsonFieldViews.ThemedContainer call; invoke
 * casts its first argument to the composer and repeats the call, ignoring the second.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of JsonFieldViews.ThemedContainer: composes it again with the arguments it was called with. */
public final class ThemeRestart implements ComposableFunction {
    public final ContentLambda content;
    public final int changed;
    public final byte kind;

    public ThemeRestart(ContentLambda content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // Only the lowest bit of changed is set before Dimens.unpackFlags; this call takes no
        // defaultMask.
        JsonFieldViews.ThemedContainer(content, composer, Dimens.unpackFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
