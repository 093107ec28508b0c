/*
 * Keeps the desk model where the panel can reach it, so the refresh gesture can reload it.
 */
package unnamed;

// The panel's hold on the desk model, which the pull-to-refresh gesture reloads.
public final class PanelState {
    public final DeskViewModel deskModel;

    public PanelState(DeskViewModel deskModel) {
        this.deskModel = deskModel;
    }
}
