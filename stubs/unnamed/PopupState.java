// Stand-in for AppCompatDelegateImpl's action-mode state: the mode view, its fade animation, popup window and anchor.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class PopupState {
    /** Stand-in for ActionBarContextView: refreshContent drops the finished mode's views, as killMode does. */
    public static class ModeView extends FrameLayout {
        public ModeView(Context context) {
            super(context);
        }

        public void refreshContent() { removeAllViews(); }
    }

    public ModeView contentView;
    public ViewPropertyAnimator animation;
    public PopupWindow window;
    public View anchor;
}
