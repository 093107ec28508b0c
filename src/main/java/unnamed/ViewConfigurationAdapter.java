/*
 * Exposes Android ViewConfiguration values through ViewConfig. Fling velocity and touch slop come
 * scaled from the wrapped instance, and the two timeouts come from static platform values. On API
 * 34 and above, the handwriting values also come from the instance.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationAdapter implements ViewConfig {
    public final ViewConfiguration configuration;

    public ViewConfigurationAdapter(ViewConfiguration viewConfiguration) {
        this.configuration = viewConfiguration;
    }

    @Override // unnamed.ViewConfig
    public final float getMaximumFlingVelocity() {
        return this.configuration.getScaledMaximumFlingVelocity();
    }

    @Override // unnamed.ViewConfig
    public final float getTouchSlop() {
        return this.configuration.getScaledTouchSlop();
    }

    @Override // unnamed.ViewConfig
    public final long getDoubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override // unnamed.ViewConfig
    public final long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override // unnamed.ViewConfig
    public final float getHandwritingSlop() {
        // The scaled handwriting slop getter exists only from API 34; below that this method
        // returns a fixed 2.
        if (Build.VERSION.SDK_INT >= 34) {
            return this.configuration.getScaledHandwritingSlop();
        }
        return 2.0F;
    }

    @Override // unnamed.ViewConfig
    public final float getHandwritingGestureLineMargin() {
        // The same API 34 gate applies here, with a fixed 16 below it.
        if (Build.VERSION.SDK_INT >= 34) {
            return this.configuration.getScaledHandwritingGestureLineMargin();
        }
        return 16.0F;
    }
}
