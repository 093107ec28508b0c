/*
 * Shows the fingerprint prompt dialog and links it to a FingerprintViewModel shared with the host
 * activity. onCreate must run first: it gets the view model, observes its success and status
 * values, and resolves two theme colours. onCreateDialog builds the dialog from the view model's
 * message. onResume resets the state and posts the touch-sensor prompt, onCancel publishes a
 * cancel event, and onPause drops anything pending on the main-thread handler. The view model's
 * LiveValue fields are created lazily by whichever method needs one first, so observers and
 * writers share the same instance.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStore;
import com.shanmukhan.agentictrader.R;

public class FingerprintFragment extends BaseDialogFragment {
    public int secondaryColor;
    public ImageView iconView;
    public TextView errorView;
    public FingerprintViewModel viewModel;
    public int primaryColor;
    /**
     * Bound to the main looper. onPause clears every callback and message on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ResetTask resetTask = new ResetTask(this, (byte) 5);

    @Override
    public final void onResume() {
        this.superCalled = true;
        FingerprintViewModel fingerprintViewModel = this.viewModel;
        // Each resume sets previousState to 0 and then calls setState(1).
        fingerprintViewModel.previousState = 0;
        fingerprintViewModel.setState(1);
        FingerprintViewModel fingerprintViewModel2 = this.viewModel;
        String m = getString(R.string.fingerprint_dialog_touch_sensor);
        LiveValue statusText = fingerprintViewModel2.statusText;
        // onCreate normally creates and observes this value already. Creating it here only matters
        // when onCreate had no activity.
        if (statusText == null) {
            statusText = new LiveValue();
            fingerprintViewModel2.statusText = statusText;
        }
        FingerprintViewModel.updateValue(statusText, m);
    }

    @Override
    public final Dialog onCreateDialog() {
        String str;
        CharSequence text;
        FingerprintProperty fingerprintProperty;
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
        // The title is the message text, or null when the view model has no message.
        fingerprintProperty = this.viewModel.message;
        String str2 = null;
        if (fingerprintProperty != null) {
            text = fingerprintProperty.text;
        } else {
            text = null;
        }
        DialogParams dialogParams = dialogBuilder.params;
        dialogParams.title = text;
        View inflate = LayoutInflater.from(dialogParams.context).inflate(R.layout.fingerprint_dialog_layout, null);
        TextView textView = (TextView) inflate.findViewById(R.id.fingerprint_subtitle);
        if (textView != null) {
            // The subtitle appears only when a message exists. Visibility 8 is GONE and 0 is
            // VISIBLE.
            if (this.viewModel.message != null) {
                str = "Your fingerprint stays on your phone";
            } else {
                str = null;
            }
            if (TextUtils.isEmpty(str)) {
                textView.setVisibility(8);
            } else {
                textView.setVisibility(0);
                textView.setText(str);
            }
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.fingerprint_description);
        if (textView2 != null) {
            // The value checked is null, so this branch always hides the description.
            if (TextUtils.isEmpty(null)) {
                textView2.setVisibility(8);
            } else {
                textView2.setVisibility(0);
                textView2.setText((CharSequence) null);
            }
        }
        this.iconView = (ImageView) inflate.findViewById(R.id.fingerprint_icon);
        this.errorView = (TextView) inflate.findViewById(R.id.fingerprint_error);
        // The Cancel label is set only with a message, but the cancel listener is attached either
        // way.
        if (this.viewModel.message != null) {
            str2 = "Cancel";
        }
        CancelListener cancelListener = new CancelListener(this);
        dialogParams.negativeButtonText = str2;
        dialogParams.negativeButtonListener = cancelListener;
        dialogParams.view = inflate;
        Dialog create = dialogBuilder.create();
        // Touches outside the dialog do not cancel it.
        create.setCanceledOnTouchOutside(false);
        return create;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HostActivity h = getActivity();
        // Without an activity, viewModel stays null. onResume, onCreateDialog and onCancel read
        // it, so they would then throw NullPointerException.
        if (h != null) {
            ViewModelStore store = h.getStore();
            ModelFactory factory = h.getFactory();
            ModelExtras extras = h.getExtras();
            ModelProvider modelProvider = new ModelProvider(store, factory, extras);
            ClassReference classReference = ClassReferences.of(FingerprintViewModel.class);
            String qualifiedName = classReference.getQualifiedName();
            // Local and anonymous classes have no qualified name, so the default key cannot be
            // built.
            if (qualifiedName == null) {
                Failures.fail("Local and anonymous classes can not be ViewModels");
                return;
            }
            // The key uses the ViewModelProvider default-key format over the activity's store. Any
            // other default-key lookup of this class on that activity gets the same instance.
            FingerprintViewModel fingerprintViewModel = (FingerprintViewModel) modelProvider.get(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            this.viewModel = fingerprintViewModel;
            LiveValue successEvent = fingerprintViewModel.successEvent;
            if (successEvent == null) {
                successEvent = new LiveValue();
                fingerprintViewModel.successEvent = successEvent;
            }
            // Both observers follow this fragment's lifecycle. The byte selects which callback
            // behaviour FingerprintStatusCallbacks uses.
            successEvent.observe(this, new FingerprintStatusCallbacks(this, (byte) 0));
            FingerprintViewModel fingerprintViewModel2 = this.viewModel;
            LiveValue statusText = fingerprintViewModel2.statusText;
            if (statusText == null) {
                statusText = new LiveValue();
                fingerprintViewModel2.statusText = statusText;
            }
            statusText.observe(this, new FingerprintStatusCallbacks(this, (byte) 1));
        }
        // resolveThemeColor returns 0 when there is no context or activity, so these colours fall
        // back to 0.
        this.primaryColor = resolveThemeColor(ThemeAttrs.primaryColor());
        this.secondaryColor = resolveThemeColor(android.R.attr.textColorSecondary);
    }

    /**
     * First resolves the attribute in the context theme. typedValue.data is then used as a style
     * resource, and attribute i is read from it through the activity, with 0 as the default
     * colour. The TypedArray is recycled before returning, as the platform requires.
     */
    public final int resolveThemeColor(int i) {
        Context j = getContext();
        Context h = getActivity();
        if (j == null || h == null) {
            Log.w("FingerprintFragment", "Unable to get themed color. Context or activity is null.");
            return 0;
        }
        TypedValue typedValue = new TypedValue();
        j.getTheme().resolveAttribute(i, typedValue, true);
        TypedArray obtainStyledAttributes = h.obtainStyledAttributes(typedValue.data, new int[]{i});
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        return color;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        FingerprintViewModel fingerprintViewModel = this.viewModel;
        LiveValue cancelEvent = fingerprintViewModel.cancelEvent;
        if (cancelEvent == null) {
            cancelEvent = new LiveValue();
            fingerprintViewModel.cancelEvent = cancelEvent;
        }
        // Observers of cancelEvent receive TRUE.
        FingerprintViewModel.updateValue(cancelEvent, Boolean.TRUE);
    }

    @Override
    public final void onPause() {
        this.superCalled = true;
        // Passing null removes every pending callback and message on mainHandler, not one specific
        // task.
        this.mainHandler.removeCallbacksAndMessages(null);
    }
}
