// Stand-in for androidx.appcompat.app.AlertDialog as the menu dialog helper holds it: the platform Dialog.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class MenuDialog extends Dialog {
    public MenuDialog(Context context) {
        super(context);
    }
}
