// Stand-in for BlendMode's platform mapping and names: Compose's blend modes have android.graphics.BlendMode's order.
package unnamed;

import android.graphics.BlendMode;

public final class BlendModes {
    public static BlendMode toPlatform(int mode) {
        return mode >= 0 && mode < BlendMode.values().length ? BlendMode.values()[mode] : BlendMode.SRC_OVER;
    }

    /**
     * Gives SRC_OVER where Compose's toString gives SrcOver.
     */
    public static String toName(int mode) { return toPlatform(mode).name(); }
}
