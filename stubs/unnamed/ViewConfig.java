// Stand-in for Compose's ViewConfiguration interface: the gesture thresholds.
package unnamed;

public interface ViewConfig {
    float getMaximumFlingVelocity();

    float getTouchSlop();

    long getDoubleTapTimeout();

    long getLongPressTimeout();

    float getHandwritingSlop();

    float getHandwritingGestureLineMargin();
}
