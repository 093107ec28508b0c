/*
 * A path segment that moves horizontally by a relative dx and passes 3 to PathSegment. Equality
 * and hashing use only dx, compared with Float.compare so that NaN equals NaN.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathSegment {

    public final float dx;
    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        } else {
            RelativeHorizontalTo that = (RelativeHorizontalTo)other;
            return Float.compare(this.dx, that.dx) == 0;
        }
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ')';
    }
}
