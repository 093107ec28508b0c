/*
 * Shows the soft keyboard for an EditText held through a WeakReference, which does not keep the
 * view reachable. retryWhenAttached posts this task to the view's Handler. run passes the
 * EditText, or null once it has been collected, with flag 1 to KeyboardHelper.showSoftInput.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardTask extends PendingTask implements Runnable {

    public final WeakReference<EditText> editTextRef;

    public ShowKeyboardTask(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public void retryWhenAttached() {
        View editText = this.editTextRef.get();
        if (editText != null) {
            Handler handler = editText.getHandler();
            // View.getHandler returns null while the view is detached, and then nothing is posted.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public void run() {
        EditText editText = this.editTextRef.get();
        // The reference is read again here, because the view may have been collected after the
        // task was posted.
        KeyboardHelper.showSoftInput(editText, 1);
    }
}
