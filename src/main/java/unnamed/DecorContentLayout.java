/*
 * Content frame that lets the owning WindowDelegate see key events before the normal view
 * dispatch. It also closes the owner's panel 0 when a press starts outside the frame.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DecorContentLayout extends ContentFrameLayout {
    public final WindowDelegate owner;

    public DecorContentLayout(WindowDelegate owner, ThemedContext context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The view hierarchy gets the key only when the owner does not consume it.
        return this.owner.dispatchKey(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. With a width of 200, an x of 206 closes the panel and returns
        // true to take the gesture, while an x of 205 does not close it.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch outside the panel (with a 5px margin) closes it.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                WindowDelegate owner = this.owner;
                owner.closePanel(owner.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(DrawableLoader.load(getContext(), i));
    }
}
