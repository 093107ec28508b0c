/*
 * Value type holding six long colour fields. Equality goes field by field through
 * ColorUtils.colorsEqual. The hash folds the fields together with a factor of 31, so two sextets
 * are compared and hashed on the same six values.
 */
package unnamed;

/** Holds six colour values. */
public final class LongSextet {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long border;
    public final long outline;

    public LongSextet(long primary, long secondary, long tertiary, long surface, long border, long outline) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.border = border;
        this.outline = outline;
    }

    /**
     * Equal only when the other object is a LongSextet and all six fields pass
     * ColorUtils.colorsEqual. Fields are checked in declaration order, and the check stops at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongSextet)) {
            return false;
        }
        LongSextet that = (LongSextet) other;
        int marker = ColorDefaults.initMarker;
        if (!ColorUtils.colorsEqual(this.primary, that.primary)) {
            return false;
        }
        if (!ColorUtils.colorsEqual(this.secondary, that.secondary)) {
            return false;
        }
        if (!ColorUtils.colorsEqual(this.tertiary, that.tertiary)) {
            return false;
        }
        if (!ColorUtils.colorsEqual(this.surface, that.surface)) {
            return false;
        }
        if (!ColorUtils.colorsEqual(this.border, that.border)) {
            return false;
        }
        return ColorUtils.colorsEqual(this.outline, that.outline);
    }

    @Override
    public final int hashCode() {
        int marker = ColorDefaults.initMarker;
        // Starts from primary's hash times 31, folds secondary through border in with
        // CommonHelpers.combineHash and factor 31, then adds outline's hash without a multiplier.
        int result = Long.hashCode(this.primary) * 31;
        result = CommonHelpers.combineHash(this.secondary, result, 31);
        result = CommonHelpers.combineHash(this.tertiary, result, 31);
        result = CommonHelpers.combineHash(this.surface, result, 31);
        result = CommonHelpers.combineHash(this.border, result, 31);
        return Long.hashCode(this.outline) + result;
    }
}
