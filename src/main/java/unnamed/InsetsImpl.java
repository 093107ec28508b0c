/*
 * Shrinks insets by passing the four amounts to the platform WindowInsets.inset and wrapping the
 * result in InsetsCompat with a null first argument.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsImpl extends WindowInsetsHolder {
    public InsetsImpl(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public InsetsCompat inset(int i, int i2, int i3, int i4) {
        return InsetsCompat.wrap(null, this.platformInsets.inset(i, i2, i3, i4));
    }
}
