// Stand-in for Kotlin's check failure as okio calls it: throws IllegalStateException.
package unnamed;

public final class Log2 {
    public static void illegalState(String message) { throw new IllegalStateException(message); }
}
