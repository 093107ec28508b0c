// Stand-in for Kotlin's require failure: throws IllegalArgumentException.
package unnamed;

public final class Failures {
    public static void fail(String message) { throw new IllegalArgumentException(message); }
}
