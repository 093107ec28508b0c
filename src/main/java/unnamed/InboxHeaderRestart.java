/*
 * Keeps the title and message of one EmptyInboxHeader call so that call can be run again later
 * with a new composer and the same text.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of JsonFieldViews.EmptyInboxHeader: composes it again with the arguments it was called with. */
public final class InboxHeaderRestart implements ComposableFunction {
    public final byte kind;
    public final int changed;
    public final String title;
    public final String message;

    public InboxHeaderRestart(byte kind, int changed, String title, String message) {
        this.kind = kind;
        this.changed = changed;
        this.title = title;
        this.message = message;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // The stored flags always get bit 0 set before Dimens.unpackFlags, so even a recorded
        // value of 0 goes in as 1.
        JsonFieldViews.EmptyInboxHeader(title, message, composer, Dimens.unpackFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
