// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: the real one, the frame of a suspend function written out as a state machine; its step is spelled invokeSuspend or continueWith.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Frame {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }

    // A frame writes one of the two spellings; each reaches the other.
    @Override
    public Object invokeSuspend(Object result) {
        // Kotlin's ContinuationImpl leaves invokeSuspend abstract; here nothing forces an
        // override.
        return continueWith(result);
    }

    public Object continueWith(Object result) {
        return invokeSuspend(result);
    }
}
