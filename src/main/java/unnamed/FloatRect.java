/*
 * Immutable float rectangle with geometry helpers. Points, sizes and offsets travel as one long
 * that holds the raw float bits of x in the high 32 bits and y in the low 32 bits. contains,
 * translatePacked, getCenter, getSize and getTopLeftPacked all share this layout.
 */
package unnamed;

public final class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FloatRect(float left, float top, float right, float bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Bits of mask choose which edges come from intRect: 1 for left, 4 for right and 8 for bottom,
     * while top is always copied. With mask 5, left and right are copied and bottom takes the
     * argument.
     */
    public static FloatRect copy$default(FloatRect intRect, float left, float right, float bottom, int mask) {
        float copyLeft = (mask & 1) != 0 ? intRect.left : left;
        float copyTop = intRect.top;
        float copyRight = (mask & 4) != 0 ? intRect.right : right;
        final float copyBottom = (mask & 8) != 0 ? intRect.bottom : bottom;
        return new FloatRect(copyLeft, copyTop, copyRight, copyBottom);

    }

    public final boolean contains(long packedOffset) {
        float left = this.left;
        float top = this.top;
        float intBits = Float.intBitsToFloat((int) (packedOffset >> 32));
        float intBits2 = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
        // Left and top are inclusive, right and bottom exclusive, so in (0,0,10,10) the point
        // (10,5) is outside.
        return intBits >= left & intBits < this.right & intBits2 >= top & intBits2 < this.bottom;
    }

    public final long getCenter() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        // Each midpoint is left or top plus half the span, so (0,0,10,20) gives the centre (5,10).
        long centerX = Float.floatToRawIntBits((f - f2) / 2.0f + f2);
        // Masking keeps the y bits from sign-extending into the x half of the long.
        long centerY = Float.floatToRawIntBits((f3 - f4) / 2.0f + f4) & 0xFFFFFFFFL;
        return centerY | (centerX << 32);
    }

    public final long getSize() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        long width = Float.floatToRawIntBits(f - f2);
        long height = Float.floatToRawIntBits(f3 - f4) & 0xFFFFFFFFL;
        return height | (width << 32);
    }

    public final long getTopLeftPacked() {
        long f = Float.floatToRawIntBits(this.left);
        long f2 = Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL;
        return (f << 32) | f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect other = (FloatRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.left, other.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, other.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, other.bottom) == 0;
    }

    public final FloatRect intersect(FloatRect intRect) {
        float max = Math.max(this.left, intRect.left);
        float max2 = Math.max(this.top, intRect.top);
        float min = Math.min(this.right, intRect.right);
        float min2 = Math.min(this.bottom, intRect.bottom);
        // Disjoint rectangles yield inverted edges, for example (0,0,10,10) with (20,20,30,30)
        // gives (20,20,10,10), which isEmpty reports as empty.
        return new FloatRect(max, max2, min, min2);
    }

    public final boolean isEmpty() {
        float f = this.left;
        float f2 = this.right;
        boolean z = true;
        // The rectangle is empty unless left < right and top < bottom both hold, so zero-width
        // rectangles and NaN edges count as empty.
        if (f < f2) {
            if (this.top >= this.bottom) {
            } else {
                z = false;
            }
        }
        return z;
    }

    public final boolean overlaps(FloatRect intRect) {
        // Strict comparisons mean rectangles that only share an edge do not overlap.
        return this.left < intRect.right & intRect.left < this.right & this.top < intRect.bottom & intRect.top < this.bottom;
    }

    @Override
    public final int hashCode() {
        int iVar = Float.hashCode(this.left);
        int iVar2 = HashUtils.mixFloat(this.right, HashUtils.mixFloat(this.top, iVar * 31, 31), 31);
        return iVar2 + Float.hashCode(this.bottom);
    }

    public final FloatRect translate(float f, float f2) {
        float f5 = this.left + f;
        float f7 = this.top + f2;
        float f6 = this.right + f;
        float f8 = this.bottom + f2;
        FloatRect result = new FloatRect(f5, f7, f6, f8);
        return result;
    }

    public final FloatRect translatePacked(long packedOffset) {
        float intBits = Float.intBitsToFloat((int) (packedOffset >> 32));
        float intBits2 = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
        return new FloatRect(this.left + intBits, this.top + intBits2, this.right + intBits, this.bottom + intBits2);
    }

    @Override
    public final String toString() {
        float f = this.left;
        float f2 = this.top;
        float f3 = this.right;
        float f4 = this.bottom;
        final StringBuilder stringBuilder = new StringBuilder();
        // Prints as Rect.fromLTRB(left, top, right, bottom), with each edge formatted by
        // FloatFormat.
        stringBuilder.append("Rect.fromLTRB(");
        stringBuilder.append(FloatFormat.format(f));
        stringBuilder.append(", ");
        stringBuilder.append(FloatFormat.format(f2));
        stringBuilder.append(", ");
        stringBuilder.append(FloatFormat.format(f3));
        stringBuilder.append(", ");
        stringBuilder.append(FloatFormat.format(f4));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

}
