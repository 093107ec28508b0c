/*
 * Records one JsonObjectView call, meaning the object, nesting depth, link callback and flag
 * words, so it can be run again with a new composer.
 */
package unnamed;

import kotlin.Unit;
import org.json.JSONObject;

/** Restart lambda of JsonFieldViews.JsonObjectView: composes it again with the arguments it was called with. */
public final class ObjectViewRestart implements ComposableFunction {
    public final JSONObject object;
    /**
     * Passed back as given; the direct JsonObjectView calls elsewhere in this code all start at
     * depth 0.
     */
    public final int depth;
    public final Invokable onLinkClick;
    public final int changed;
    public final int defaultMask;

    public ObjectViewRestart(JSONObject object, int depth, Invokable onLinkClick, int changed, int defaultMask) {
        this.object = object;
        this.depth = depth;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of changed is set before Dimens.unpackFlags.
        JsonFieldViews.JsonObjectView(object, depth, onLinkClick, composer, Dimens.unpackFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
