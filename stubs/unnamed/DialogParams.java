// Stand-in for AlertController.AlertParams: what an alert dialog is built from.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public View view;

    public DialogParams(Context context) { this.context = context; }
}
