// Stand-in for the helpers the Kotlin compiler emits for data classes and string templates: concatenation, toString text and hash mixing.
package unnamed;

public final class TextHashing {
    public static String concat(Object a, Object b, Object c) { return "" + a + b + c; }

    public static String concat(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }

    public static String join(Object a, Object b, Object c) { return "" + a + b + c; }

    public static String withValue(String prefix, byte value, String suffix) { return prefix + value + suffix; }

    public static int mixHash(float value, int hash, int factor) { return combine(value, hash, factor); }

    public static StringBuilder describe(String a, float b, String c, float d, String e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }

    /**
     * Returns the IllegalStateException instead of throwing it, unlike Kotlin's error(message),
     * which throws.
     */
    public static Object error(String message) { return new IllegalStateException(message); }

    public static int combine(float value, int hash, int factor) { return (hash + Float.hashCode(value)) * factor; }

    public static int hashWithInt(int value, int hash, int factor) { return (hash + value) * factor; }

    public static int hashWithBoolean(int hash, int factor, boolean value) { return hash * factor + Boolean.hashCode(value); }

    public static int hashWithObject(Object value, int hash, int factor) { return (hash + (value == null ? 0 : value.hashCode())) * factor; }
}
