/*
 * Composes either the broker connection section or the account safeguards again, with the captured
 * state, model and link callback.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of the broker page (kind 1) and the safeguards console (kind 2). */
public final class ScreenRestart implements ComposableFunction {
    public final StrategyState state;
    public final DeskViewModel model;
    public final Invokable onLink;
    public final int changed;
    public final byte kind;

    public ScreenRestart(StrategyState state, DeskViewModel model, Invokable onLink, int changed, byte kind) {
        this.state = state;
        this.model = model;
        this.onLink = onLink;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // Only kind 1 selects the connection section. Every other kind, not just 2, renders the
        // safeguards.
        if (kind == 1) {
            // Both branches pass changed | 1 through Dimens.unpackFlags, so either screen restarts
            // with the same adjusted flags.
            TradingGuideScreens.renderConnectionSection(state, model, onLink, composer, Dimens.unpackFlags(changed | 1));
        } else {
            TradingGuideScreens.renderAccountSafeguards(state, model, onLink, composer, Dimens.unpackFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
