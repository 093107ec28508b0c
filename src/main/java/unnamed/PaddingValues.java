/*
 * Immutable padding given as start, top, end and bottom. Left and right are resolved from the
 * layout direction. The constructor rejects negative values, and equality and hashing use all four
 * sides.
 */
package unnamed;

public final class PaddingValues implements Padding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // The check runs after the fields are set. The non-short-circuit & tests all four sides.
        // NaN also fails, because every comparison with NaN is false.
        if (!((f >= 0.0f) & (f2 >= 0.0f) & (f3 >= 0.0f) & (f4 >= 0.0f))) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // In Ltr, start is on the left; in any other direction it is on the right. With start 8
        // and end 16 in Rtl, left is 16 and right is 8.
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.end;
        }
        return this.start;
    }

    @Override
    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final float getTop() {
        return this.top;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValues) {
            PaddingValues paddingValues = (PaddingValues) obj;
            if (FloatUtils.equal(this.start, paddingValues.start) && FloatUtils.equal(this.top, paddingValues.top) && FloatUtils.equal(this.end, paddingValues.end) && FloatUtils.equal(this.bottom, paddingValues.bottom)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each side is folded in with multiplier 31, in the order start, top, end, bottom.
        return Float.hashCode(this.bottom) + TextHashing.combine(this.end, TextHashing.combine(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    public final String toString() {
        return "PaddingValues(start=" + FloatUtils.format(this.start) + ", top=" + FloatUtils.format(this.top) + ", end=" + FloatUtils.format(this.end) + ", bottom=" + FloatUtils.format(this.bottom) + ")";
    }
}
