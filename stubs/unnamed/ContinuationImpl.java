// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: the real one, the frame of a suspend function written out as a state machine.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Frame, ContinuationFrame, Composer2 {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
