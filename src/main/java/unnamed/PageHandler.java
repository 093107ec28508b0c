/*
 * Moves the shared pager by one index per run.
 */
package unnamed;

/** The draft pager's Previous (kind 1) and Next section (kind 2). */
public final class PageHandler implements ActionTask {
    public final ProgressController pager;
    public final byte kind;

    public PageHandler(ProgressController pager, byte kind) {
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 1 subtracts one and any other kind adds one, so index 3 becomes 2 or 4.
        pager.setValue(pager.currentIndex() + (kind == 1 ? -1 : 1));
        return kotlin.Unit.INSTANCE;
    }
}
