// Stand-in for kotlin.coroutines.intrinsics.intercepted: the continuation wrapped by its dispatcher.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ContinuationUtils {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        if (continuation instanceof SuspendLambda) return (Continuation<T>) (Continuation) ((SuspendLambda) continuation).intercepted();
        return IntrinsicsKt.intercepted(continuation);
    }
}
