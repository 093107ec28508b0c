/*
 * Continuation for a suspending call on owner. On resume it stores the result, sets the sign bit
 * of label, re-enters owner.call with itself and reports suspension.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
        public int label;
        public Object result;
    public final SuspendTarget owner;
        public SuspendingContinuation(SuspendTarget owner, ContinuationImpl completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object continueWith(Object object) {
            this.result = object;
            this.label = Integer.MIN_VALUE | this.label;
            this.owner.call(null, this);
            return SuspendMarker.COROUTINE_SUSPENDED;
        }
    }
