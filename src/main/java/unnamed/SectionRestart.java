/*
 * Composes one guide section again, chosen by kind, with the captured state and model.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of the guide sections (kind 0 preferences, 1 price basis, 2 exchange review, 3 login recovery, 4 device pairing). */
public final class SectionRestart implements ComposableFunction {
    public final StrategyState state;
    public final DeskViewModel model;
    public final int changed;
    public final byte kind;

    public SectionRestart(StrategyState state, DeskViewModel model, int changed, byte kind) {
        this.state = state;
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // The flags are worked out once, with the lowest bit set before Dimens.unpackFlags, and
        // shared by every branch.
        int flags = Dimens.unpackFlags(changed | 1);
        switch (kind) {
            case 0: TradingGuideScreens.renderAppPreferences(state, model, composer, flags); break;
            case 1: TradingGuideScreens.renderPriceBasisReview(state, model, composer, flags); break;
            case 2: TradingGuideScreens.renderExchangeReview(state, model, composer, flags); break;
            case 3: TradingGuideScreens.renderLoginRecovery(state, model, composer, flags); break;
            // Any kind outside 0 to 3 lands here, so an unexpected value renders device pairing
            // instead of failing.
            default: TradingGuideScreens.renderDevicePairing(state, model, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
