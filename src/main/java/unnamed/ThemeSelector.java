/*
 * Chooses b4.K when the device runs API level 34 or newer and b4.L otherwise, once at
 * construction.
 */
package unnamed;

import android.os.Build;
import kotlin.collections.SetsKt;

public final class ThemeSelector implements i82 {
    public final b4 themeStyle;

    public ThemeSelector() {
        this.themeStyle = Build.VERSION.SDK_INT >= 34 ? b4.K : b4.L;
        SetsKt.setOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
