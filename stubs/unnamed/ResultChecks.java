// Stand-in for kotlin.ResultKt.throwOnFailure: rethrows the failure a suspend body is resumed with.
package unnamed;

public class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
