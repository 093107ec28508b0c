/*
 * Continuation for a suspending call in ResumableOwner: on resume it stores the result, sets the
 * sign bit of label and calls owner.resumeWith again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl {
    public String savedText;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ResumableOwner owner;

    public ResumableContinuation(ResumableOwner resumeOwner, Continuation<Object> completion) {
        super(completion);
        this.owner = resumeOwner;
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the owner's state machine is being resumed rather than entered
        // anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, null, null, this);
    }
}
