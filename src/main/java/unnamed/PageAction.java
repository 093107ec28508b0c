/*
 * Each run reads the controller's current count and writes it back 20 higher, so 20 becomes 40,
 * with no upper limit applied here.
 */
package unnamed;

import kotlin.Unit;

/** "Show more" of a JSON array: shows 20 more items. */
public final class PageAction implements ActionTask {
    public final ProgressController visibleCount;
    public final byte kind;

    public PageAction(ProgressController visibleCount, byte kind) {
        this.visibleCount = visibleCount;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visibleCount.setValue(visibleCount.current() + 20);
        return Unit.INSTANCE;
    }
}
