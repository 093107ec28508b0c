// Stand-in for the PendingIntent send helper (short name ow): sends it, ignoring a cancelled intent.
package unnamed;

import android.app.PendingIntent;

public final class ow {
    public static void F(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException ignored) {
        }
    }
}
