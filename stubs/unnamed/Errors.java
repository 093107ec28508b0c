// Stand-in for the throw helpers of Kotlin's coroutine state machines and require/check.
package unnamed;

public final class Errors {
    public static Void illegalState(String message) { throw new IllegalStateException(message); }

    public static Void nothingReturned() { throw new kotlin.KotlinNothingValueException(); }

    public static Void raise() { throw new IllegalStateException(); }

    public static Void fail(String message) { throw new IllegalStateException(message); }
}
