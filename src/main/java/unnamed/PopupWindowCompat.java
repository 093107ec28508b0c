/*
 * Passes the flag straight to PopupWindow.setTouchModal on the given window.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowCompat {

    public static void setPopupTouchModal(PopupWindow popupWindow, boolean z) {
        popupWindow.setTouchModal(z);
    }
}
