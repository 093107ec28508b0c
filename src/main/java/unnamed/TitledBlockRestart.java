/*
 * Captures caption, value, the Shape passed as modifier, the changed flags and defaultMask of one
 * JsonFieldViews.TitledBlock call. invoke reruns that call with the supplied composer, ignoring
 * its second argument.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of JsonFieldViews.TitledBlock: composes it again with the arguments it was called with. */
public final class TitledBlockRestart implements ComposableFunction {
    public final String caption;
    public final String value;
    public final Shape modifier;
    public final int changed;
    public final int defaultMask;

    public TitledBlockRestart(String caption, String value, Shape modifier, int changed, int defaultMask) {
        this.caption = caption;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit of changed before Dimens.unpackFlags and passes defaultMask exactly
        // as captured.
        JsonFieldViews.TitledBlock(caption, value, modifier, composer, Dimens.unpackFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
