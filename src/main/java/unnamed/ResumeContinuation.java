/*
 * Resumption state for a suspend call made through SuspendOwner.resume. On resume it stores the
 * result and re-enters resume with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public long savedState;
    public final SuspendOwner owner;

    public ResumeContinuation(SuspendOwner suspendOwner, ContinuationImpl content) {
        super(content);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves the lower bits, so resume receives this marked
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0L, null, this);
    }
}
