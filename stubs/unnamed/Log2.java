// Stand-in for the alignment lambda that spacedBy carries (the gap alone decides the layout here); and for Kotlin's check failure as okio calls it, merged into the same name: throws IllegalStateException.
package unnamed;

public final class Log2 {
    public final byte kind;

    public Log2(byte kind) {
        this.kind = kind;
    }

    public static void illegalState(String message) { throw new IllegalStateException(message); }
}
