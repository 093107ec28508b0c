// Stand-in for the string-template concatenation the Kotlin compiler emits.
package unnamed;

public final class StringConcat {
    public static String concat(Object a, Object b, Object c) { return "" + a + b + c; }
}
