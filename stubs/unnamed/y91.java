// Stand-in for the popup layout View (t = window manager, u = its layout params, o = update): added to the window when a popup shows.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class y91 extends View {
    public WindowManager t;
    public WindowManager.LayoutParams u;

    public y91(Context context) {
        super(context);
    }

    public void o(ActionTask onDismiss, aa1 properties, String tag, pn0 direction) {}
}
