// Stand-in for the string concatenation helper the safeguards console calls, and the hash step of the colour holders.
package unnamed;

public final class CommonHelpers {
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static int combineHash(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
