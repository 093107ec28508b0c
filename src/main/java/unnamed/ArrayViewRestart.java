package unnamed;

import kotlin.Unit;
import org.json.JSONArray;

/** Restart lambda of JsonFieldViews.JsonArrayView: composes it again with the arguments it was called with. */
public final class ArrayViewRestart implements ComposableFunction {
    public final JSONArray array;
    public final int depth;
    public final Invokable onLinkClick;
    public final int changed;

    public ArrayViewRestart(JSONArray array, int depth, Invokable onLinkClick, int changed) {
        this.array = array;
        this.depth = depth;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        JsonFieldViews.JsonArrayView(array, depth, onLinkClick, composer, Dimens.unpackFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
