/*
 * Immutable holder of four longs, with component-wise equality and a hash built from all four.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The components are compared in order with ColorUtils.sameBits, and the first mismatch
        // returns false. Null and objects of other types are never equal.
        if (obj != null && (obj instanceof LongQuad)) {
            LongQuad longQuad = (LongQuad) obj;
            long otherFirst = longQuad.first;
            int version = BuildInfo.version;
            if (!ColorUtils.sameBits(this.first, otherFirst)) {
                return false;
            }
            if (!ColorUtils.sameBits(this.second, longQuad.second)) {
                return false;
            }
            if (!ColorUtils.sameBits(this.third, longQuad.third)) {
                return false;
            }
            if (!ColorUtils.sameBits(this.fourth, longQuad.fourth)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int version = BuildInfo.version;
        // The hash starts from first's hash times 31, folds in second and then third through
        // HashUtils.mix with multiplier 31, and finally adds fourth's hash.
        int hashCode = Long.hashCode(this.first) * 31;
        int mixed = HashUtils.mix(this.second, hashCode, 31);
        int mixed2 = HashUtils.mix(this.third, mixed, 31);
        return Long.hashCode(this.fourth) + mixed2;
    }
}
