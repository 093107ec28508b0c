// Stand-in for mutableStateOf under the names the screens call: makes a MutableValue; and for the kotlin intrinsics merged into the same facade (createCoroutineUnintercepted, intercepted, lazy).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SnapshotState {
    // The block's first step as a Composer2 frame; resuming it runs the block with the receiver.
    @SuppressWarnings("unchecked")
    public static Composer2 createUnintercepted(Object receiver, Composer2 completion, CoroutineBlock block) {
        Continuation<Object> start = (Continuation<Object>) (Continuation<?>) IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
        return new Composer2() {
            @Override
            public CoroutineContext getContext() { return start.getContext(); }

            @Override
            public void resumeWith(Object result) { start.resumeWith(result); }
        };
    }

    public static LazyRef lazy(ActionTask initializer) {
        return new LazyRef(initializer);
    }

    public static Continuation<Object> intercepted(Composer2 frame) {
        return ContinuationUtils.intercepted(frame);
    }

    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue<>(value);
    }

    public static MutableValue mutableState(Object value) {
        return new MutableValue<>(value);
    }

    public static MutableValue create(Object value) {
        return new MutableValue<>(value);
    }
}
