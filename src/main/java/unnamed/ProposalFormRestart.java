/*
 * Composes the proposal form again with the same state, model, stream flag and link callback it
 * was first given.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of the broker page's app-registration card. */
public final class ProposalFormRestart implements ComposableFunction {
    public final StrategyState state;
    public final DeskViewModel model;
    public final boolean streamRequested;
    public final Invokable onLink;
    public final int changed;

    public ProposalFormRestart(StrategyState state, DeskViewModel model, boolean streamRequested, Invokable onLink, int changed) {
        this.state = state;
        this.model = model;
        this.streamRequested = streamRequested;
        this.onLink = onLink;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        // changed | 1 sets the lowest bit before Dimens.unpackFlags adjusts the value, so every
        // restart passes identical flags along with the captured arguments.
        TradingGuideScreens.renderProposalForm(state, model, streamRequested, onLink, (Composer) composerArg, Dimens.unpackFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
