/*
 * An animator listener for a popup's show and hide transitions. The kind byte chooses how the
 * target is read: 0 as a PopupHolder's state, 1 as a PopupState, anything else as a
 * PopupDelegate's popup. On start, kinds 0 and 1 make the content visible. On end, kinds 0 and 1
 * settle a shown popup and other kinds tear it down. Every end path unhooks the listener and
 * clears the state's animation field.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class PopupAnimatorListener extends AnimatorAdapter {
    public final byte kind;
    public final Object target;

    public PopupAnimatorListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                {
                    PopupState state = ((PopupHolder) obj).state;
                    // The listener is detached before the field is nulled, because after that the
                    // animation can no longer be reached from the state.
                    state.contentView.setAlpha(1.0f);
                    state.animation.setListener(null);
                    state.animation = null;
                    return;
                }
            case 1:
                {
                    PopupState state2 = (PopupState) obj;
                    state2.contentView.setAlpha(1.0f);
                    state2.animation.setListener(null);
                    state2.animation = null;
                    return;
                }
            default:
                {
                    PopupState popup = (PopupState) ((PopupDelegate) obj).popup;
                    // The hide path sets the content to GONE. It dismisses the window if there is
                    // one, or else requests insets on the view parent, then refreshes the content
                    // and requests insets on the anchor.
                    popup.contentView.setVisibility(8);
                    PopupWindow popupWindow = popup.window;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    } else if (popup.contentView.getParent() instanceof View) {
                        View parent = (View) popup.contentView.getParent();
                        WeakHashMap registry = ViewCompatState.registry;
                        parent.requestApplyInsets();
                    }
                    popup.contentView.refreshContent();
                    popup.animation.setListener(null);
                    popup.animation = null;
                    View anchor = popup.anchor;
                    WeakHashMap registry = ViewCompatState.registry;
                    anchor.requestApplyInsets();
                    return;
                }
        }
    }

    @Override
    public void onAnimationStart() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((PopupHolder) obj).state.contentView.setVisibility(0);
                return;
            case 1:
                {
                    PopupState state = (PopupState) obj;
                    state.contentView.setVisibility(0);
                    if (state.contentView.getParent() instanceof View) {
                        View parent = (View) state.contentView.getParent();
                        WeakHashMap registry = ViewCompatState.registry;
                        parent.requestApplyInsets();
                    }
                    return;
                }
            default:
                return;
        }
    }
}
