// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: the real one, so real suspend code calls and resumes the state machines built on it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Frame, ContinuationFrame, Composer2 {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    // The files write create with the completion first, as create(Frame, value) or o(Frame, value) in Java and
    // create(Continuation, value) in Kotlin; the real create(value, completion) reaches whichever the class has.
    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create((Continuation<Object>) completion, value);
    }

    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return create(completion instanceof Frame ? (Frame) completion : new FrameOf(completion), value);
    }

    public Frame create(Frame completion, Object value) {
        return o(completion, value);
    }

    public Frame o(Frame completion, Object value) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }

    // A real continuation seen as a Frame: resumes it and shares its context.
    static final class FrameOf implements Frame {
        final Continuation<Object> continuation;

        FrameOf(Continuation<Object> continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() { return continuation.getContext(); }

        @Override
        public void resumeWith(Object result) { continuation.resumeWith(result); }
    }
}
