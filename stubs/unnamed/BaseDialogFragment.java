// Stand-in for androidx.fragment.app.DialogFragment: a lifecycle owner attached to an activity, whose dialog the subclass builds.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public abstract class BaseDialogFragment extends LifecycleHost {
    public HostActivity activity;
    public boolean superCalled;

    public void onCreate(Bundle savedState) {
        superCalled = true;
        lifecycle.state = LifecycleState.CREATED;
    }

    /**
     * Abstract and Bundle-less here; DialogFragment's onCreateDialog takes the saved state and
     * builds a Dialog by default.
     */
    public abstract Dialog onCreateDialog();

    public void onResume() {
        superCalled = true;
    }

    public void onPause() {
        superCalled = true;
    }

    public void onCancel(DialogInterface dialog) {
    }

    public final HostActivity getActivity() { return activity; }

    public final Context getContext() { return activity; }

    public final Context requireContext() {
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return activity;
    }

    public final String getString(int id) { return requireContext().getString(id); }
}
