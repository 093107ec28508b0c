// Stand-in for mutableStateOf under the names the screens call: makes a MutableValue; beside it the kotlin intrinsics merged into the same facade (createCoroutineUnintercepted, intercepted, lazy) and the desk's trading-status reads of the setup flow.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SnapshotState {
    // The block's first step; resuming it runs the block with the receiver.
    @SuppressWarnings("unchecked")
    public static Continuation<Object> createUnintercepted(Object receiver, Continuation<Object> completion, CoroutineBlock block) {
        return (Continuation<Object>) (Continuation<?>) IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static LazyValue lazy(ActionTask initializer) {
        return new LazyValue(initializer);
    }

    public static Frame createCoroutineUnintercepted(Object receiver, Frame completion, ComposableFunction block) {
        Continuation<Object> start = (Continuation<Object>) (Continuation<?>) IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
        return new Frame() {
            @Override
            public CoroutineContext getContext() { return start.getContext(); }

            @Override
            public void resumeWith(Object result) { start.resumeWith(result); }
        };
    }

    public static Continuation<Object> intercepted(Frame frame) {
        return IntrinsicsKt.intercepted(frame);
    }

    public static Continuation<Object> intercepted(Continuation<Object> frame) {
        return ContinuationUtils.intercepted(frame);
    }

    // The desk's trading_status, and whether its readiness allows choosing approval or automatic.
    public static org.json.JSONObject statusObject(org.json.JSONObject desk) {
        return DeskHelpersKt.childObject("trading_status", desk);
    }

    public static boolean hasApprovalQueue(org.json.JSONObject desk) {
        return DeskHelpersKt.childObject("readiness", desk).optBoolean("ready");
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
