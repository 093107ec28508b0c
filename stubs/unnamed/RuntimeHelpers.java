// Stand-in for kotlin.internal.ProgressionUtilKt and kotlin.coroutines.intrinsics.intercepted.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RuntimeHelpers {
    public static int getProgressionLastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        if (continuation instanceof SuspendLambda) return (Continuation<T>) (Continuation) ((SuspendLambda) continuation).intercepted();
        return IntrinsicsKt.intercepted(continuation);
    }
}
