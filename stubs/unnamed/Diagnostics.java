// Stand-in for the throw helpers the Kotlin compiler and stdlib emit (error, check, require, NoSuchElement); warn only logs, as its caller expects. Also, by the same merged name, the alignment lambda that spacedBy carries.
package unnamed;

import java.util.NoSuchElementException;

public final class Diagnostics {
    public final byte kind;

    public Diagnostics(byte kind) {
        this.kind = kind;
    }

    public static void error(String message) { throw new IllegalStateException(message); }

    public static void fail(String message) { throw new IllegalStateException(message); }

    public static void warn(String message) { android.util.Log.w("Diagnostics", message); }

    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }

    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }

    public static void throwIllegalStateWith(Object value, String message) { throw new IllegalStateException(message + value); }

    public static void throwNoSuchElement() { throw new NoSuchElementException(); }
}
