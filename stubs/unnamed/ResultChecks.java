// Stand-in for kotlin.ResultKt.throwOnFailure and createFailure: the failure a suspend body is resumed with.
package unnamed;

public class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
