/*
 * Shows the guide's search field bound to the query holder. Edits go through a TokenHandler built
 * with the same holder and kind.
 */
package unnamed;

import kotlin.Unit;

/** Body of the guide's search card: the query field that filters the entries below it. */
public final class SearchFieldContent implements ComposableFunction3 {
    public final MutableValue query;
    public final byte kind;

    public SearchFieldContent(MutableValue query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        // The current query is read and cast to String on each composition, so the holder must not
        // hold null.
        JsonFieldViews.LabeledChoice("Search the guide", (String) query.getValue(), new TokenHandler(query, kind), "Matches titles and answers.", false, false, false, (Composer) composerArg, 0, 0);
        return Unit.INSTANCE;
    }
}
