// Stand-in for the hash step of data classes: folds a long field into the running hash.
package unnamed;

public final class HashUtils {
    public static int mix(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
