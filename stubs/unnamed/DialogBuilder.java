// Stand-in for androidx.appcompat.app.AlertDialog.Builder: the platform AlertDialog built from the params.
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) { params = new DialogParams(context); }

    /**
     * Gives a platform AlertDialog, not appcompat's, from title, view and negative button only.
     */
    public Dialog create() {
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setView(params.view)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
