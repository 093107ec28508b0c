// Stand-in for the string-template concatenation the Kotlin compiler emits, with int parts.
package unnamed;

public final class TextJoin {
    public static String concatInt(String a, int b, String c) { return a + b + c; }

    public static String concatTwoInts(String a, int b, String c, int d, String e) { return a + b + c + d + e; }
}
