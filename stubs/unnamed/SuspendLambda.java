// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: the real one, so real suspend code calls and resumes the state machines built on it.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Frame, ContinuationFrame, Composer2 {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
