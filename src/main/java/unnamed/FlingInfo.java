/*
 * Holds a fling's start velocity, distance and duration as an immutable value, with equality and
 * hashing over all three fields.
 */
package unnamed;

/**
 * Describes a fling: initial velocity, distance and duration.
 */
public final class FlingInfo {

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlingInfo)) {
            return false;
        } else {
            FlingInfo that = (FlingInfo)other;
            // Float.compare rather than == makes NaN equal to itself and 0.0 unequal to -0.0,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.initialVelocity, that.initialVelocity) != 0) {
                return false;
            } else if (Float.compare(this.distance, that.distance) != 0) {
                return false;
            } else {
                return this.duration == that.duration;
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.initialVelocity);
        // The velocity hash is scaled by 31 before distance is folded in through
        // TextHashing.mixHash, and the duration hash is added last, so field order changes the
        // result.
        hash *= 31;
        hash = TextHashing.mixHash(this.distance, hash, 31);
        return hash + Long.hashCode(this.duration);
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHashing.describe("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=");
        builder.append(this.duration);
        builder.append(")");
        return builder.toString();
    }

    public final float initialVelocity;
    public final float distance;
    public final long duration;
}
