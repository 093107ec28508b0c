// Stand-in for WindowInsetsCompat.Impl: the platform insets behind a WindowInsetsCompat.
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsHolder {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsHolder(InsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public abstract InsetsCompat inset(int left, int top, int right, int bottom);
}
