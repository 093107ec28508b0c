/*
 * Takes a snapshot of a few desk-state flags for the detail panels when it is built. The fields
 * are final and don't follow later states, so a page builds a fresh one from each state it
 * composes.
 */
package unnamed;

/** What the detail panels read of the desk state, taken from the model's current state when a page composes. */
public final class DetailContext {
    public final DeskViewModel viewModel;
    // A load or a background refresh is running: row actions and discard wait for it.
    public final boolean loading;
    public final boolean inProgress;
    public final boolean saved;
    // A confirmation is open.
    public final boolean submitting;
    public final boolean dirty;

    public DetailContext(DeskViewModel viewModel, StrategyState state) {
        this.viewModel = viewModel;
        // Either flag is enough: loading false with busy true still gives true.
        this.loading = state.loading || state.busy;
        this.inProgress = this.loading;
        this.saved = this.loading;
        this.submitting = state.confirmation != null;
        this.dirty = state.unsavedChanges;
    }
}
