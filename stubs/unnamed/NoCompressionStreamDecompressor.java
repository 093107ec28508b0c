// Stand-in for the activity helper the first menu runnable calls: recreates the activity, as ActivityCompat.recreate does.
package unnamed;

import android.app.Activity;

public final class NoCompressionStreamDecompressor {
    public static void applyTo(Activity activity) { activity.recreate(); }
}
