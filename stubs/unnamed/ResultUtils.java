// Stand-in for kotlin.ResultKt.throwOnFailure under the name ResultUtils (the R8-merged facade's Kotlin member).
package unnamed;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
