// Stand-in for the fingerprint dialog's negative-button listener: the button cancels like back does.
package unnamed;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    public final FingerprintFragment fragment;

    public CancelListener(FingerprintFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(DialogInterface dialog, int which) { fragment.onCancel(dialog); }
}
