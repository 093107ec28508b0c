/*
 * Switches the desk to a page chosen by kind.
 */
package unnamed;

import kotlin.Unit;

/** Opens a page: kind 4 the portfolio's purchases and SIP plans, 5 broker connection and recovery. */
public final class PurchasesAction implements ActionTask {
    public final DeskViewModel model;
    public final byte kind;

    public PurchasesAction(DeskViewModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 4 picks PORTFOLIO. Any other kind, not just 5, falls through to BROKER.
        model.selectSection(kind == 4 ? DeskPage.PORTFOLIO : DeskPage.BROKER);
        return Unit.INSTANCE;
    }
}
