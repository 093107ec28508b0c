/*
 * When the composer restarts the plain-language guide's scope, this re-runs it with the model,
 * link handler and flags captured at its last call.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of the plain-language guide. */
public final class GuideRestart implements ComposableFunction {
    public final byte kind;
    public final int changed;
    public final DeskViewModel model;
    public final Invokable onLink;

    public GuideRestart(byte kind, int changed, DeskViewModel model, Invokable onLink) {
        this.kind = kind;
        this.changed = changed;
        this.model = model;
        this.onLink = onLink;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        // The incoming force argument is ignored, and the low bit is ORed into the saved flags
        // before they pass through Dimens.unpackFlags.
        TradingGuideScreens.renderPlainLanguageGuide(model, onLink, (Composer) composerArg, Dimens.unpackFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
