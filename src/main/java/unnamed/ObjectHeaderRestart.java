/*
 * Keeps the title, JSON object, initial expansion, link callback and both flag words of one
 * JsonObjectHeader call, so that call can run again with a new composer.
 */
package unnamed;

import kotlin.Unit;
import org.json.JSONObject;

/** Restart lambda of JsonFieldViews.JsonObjectHeader: composes it again with the arguments it was called with. */
public final class ObjectHeaderRestart implements ComposableFunction {
    public final String title;
    public final JSONObject object;
    /**
     * Only the starting state handed to JsonObjectHeader; PanelScreens passes true for a recorded
     * report and false for a comparison.
     */
    public final boolean initiallyExpanded;
    public final Invokable onLinkClick;
    public final int changed;
    public final int defaultMask;

    public ObjectHeaderRestart(String title, JSONObject object, boolean initiallyExpanded, Invokable onLinkClick, int changed, int defaultMask) {
        this.title = title;
        this.object = object;
        this.initiallyExpanded = initiallyExpanded;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // changed is ORed with 1 before Dimens.unpackFlags, and defaultMask is passed as stored.
        JsonFieldViews.JsonObjectHeader(title, object, initiallyExpanded, onLinkClick, composer, Dimens.unpackFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
