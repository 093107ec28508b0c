/*
 * Wraps a platform BlendModeColorFilter built from a packed long color and an int blend-mode code.
 * Both inputs are kept as fields, so equality, hashing and the text form use them instead of the
 * platform object.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class BlendColorFilter {
    public final android.graphics.BlendModeColorFilter nativeFilter;
    public final long color;
    public final int blendMode;

    public BlendColorFilter(int blendMode, long color) {
        // The long color is packed into an int ARGB value, and the blend-mode code is mapped to
        // the platform enum before the platform filter is built.
        BlendModeColorFilter platform = new BlendModeColorFilter(ComposableSingletons.toArgb(color), BlendModes.toPlatform(blendMode));
        this.nativeFilter = platform;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendColorFilter)) {
            return false;
        }
        BlendColorFilter other = (BlendColorFilter) obj;
        // Colors are compared through the helper rather than with ==, and this is checked before
        // the blend mode.
        if (!animationLoop.equalsColor(this.color, other.color)) {
            return false;
        }
        return blendMode == other.blendMode;
    }

    @Override
    public final int hashCode() {
        // For example, with blendMode 3 and a color whose hash is 10, this gives 3 + 10 * 31 =
        // 313.
        return Integer.hashCode(blendMode) + ((Long.hashCode(color)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BlendModeColorFilter(color=");
        sb.append((Object) Horizontal.colorToString(color));
        sb.append(", blendMode=");
        sb.append((Object) BlendModes.toName(blendMode));
        sb.append(')');
        return sb.toString();
    }
}
