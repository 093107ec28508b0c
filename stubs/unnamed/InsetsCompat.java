// Stand-in for androidx.core.view.WindowInsetsCompat: the platform WindowInsets it wraps.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompat {
    public final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) { this.insets = insets; }

    /**
     * The view argument is ignored here, while androidx reads the view's root insets from it.
     */
    public static InsetsCompat wrap(View view, WindowInsets insets) { return new InsetsCompat(insets); }
}
