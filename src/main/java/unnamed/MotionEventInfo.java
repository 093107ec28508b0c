/*
 * Snapshot of one pointer event: the list of pointer changes plus an optional platform
 * MotionEvent. The constructor copies classification, button state and meta state from that event,
 * each zero when there is none. It also reduces the event to one actionType code, taken from the
 * masked platform action when an event exists and otherwise from the pointer changes.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventInfo {
    public final List pointers;
    public final PointerEventData eventSource;
    public int actionType;
    public final int classification;
    public final int buttonState;
    public final int metaState;

    public MotionEventInfo(List pointers, PointerEventData eventSource) {
        this.pointers = pointers;
        this.eventSource = eventSource;
        MotionEvent motionEvent = this.getCurrentEvent();
        this.classification = motionEvent != null ? motionEvent.getClassification() : 0;
        motionEvent = this.getCurrentEvent();
        this.buttonState = motionEvent != null ? motionEvent.getButtonState() : 0;
        motionEvent = this.getCurrentEvent();
        this.metaState = motionEvent != null ? motionEvent.getMetaState() : 0;
        motionEvent = this.getCurrentEvent();
        int type = 0;
        if (motionEvent != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Classification 3 is two-finger swipe and 5 is pinch, constants from API 34. Older
            // devices therefore fall through to the plain press, release and move codes.
            boolean twoFingerSwipe = sdk >= 34 && motionEvent.getClassification() == 3;
            boolean pinch = sdk >= 34 && motionEvent.getClassification() == 5;
            // Down and pointer-down map to 1, up and pointer-up to 2, and move and hover-move to
            // 3. Pinch uses 7 to 9 and swipe uses 10 to 12 in the same order. Scroll is 6, hover
            // enter 4 and hover exit 5, and any other action, such as cancel, stays 0.
            switch (motionEvent.getActionMasked()) {
                case 0:
                    if (twoFingerSwipe) {
                        type = 10;
                    } else if (pinch) {
                        type = 7;
                    } else {
                        type = 1;
                    }
                    break;
                case 1:
                    if (twoFingerSwipe) {
                        type = 12;
                    } else if (pinch) {
                        type = 9;
                    } else {
                        type = 2;
                    }
                    break;
                case 2:
                case 7:
                    if (twoFingerSwipe) {
                        type = 11;
                    } else if (pinch) {
                        type = 8;
                    } else {
                        type = 3;
                    }
                    break;
                case 5:
                    if (twoFingerSwipe) {
                        type = 10;
                    } else if (pinch) {
                        type = 7;
                    } else {
                        type = 1;
                    }
                    break;
                case 6:
                    if (twoFingerSwipe) {
                        type = 12;
                    } else if (pinch) {
                        type = 9;
                    } else {
                        type = 2;
                    }
                    break;
                case 8:
                    type = 6;
                    break;
                case 9:
                    type = 4;
                    break;
                case 10:
                    type = 5;
                    break;
                default:
                    break;
            }
        } else {
            // Without a platform event, derive the type from the pointer changes.
            type = 3;
            int size = pointers.size();
            for (int index = 0; index < size; index++) {
                PointerChange change = (PointerChange) pointers.get(index);
                // The first change that is a release or a press decides the type, with release
                // tested first for each change. An empty list, or one with no such change, leaves
                // 3.
                if (ResultUtils.isRelease(change)) {
                    type = 2;
                    break;
                }
                if (ResultUtils.isPress(change)) {
                    type = 1;
                    break;
                }
            }
        }
        this.actionType = type;
    }

    public final MotionEvent getCurrentEvent() {
        PointerEventData eventSource = this.eventSource;
        if (eventSource != null) {
            // The event is the value of the source's payload, which must be a SharedHolder holding
            // a MotionEvent.
            return (MotionEvent) ((SharedHolder) eventSource.payload).value;
        }
        return null;
    }
}
