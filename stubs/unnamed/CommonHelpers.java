// Stand-in for the string concatenation helper the safeguards console calls.
package unnamed;

public final class CommonHelpers {
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
