// Stand-in for the R8-merged statics BackgroundTask calls: ProfileInstaller.writeProfile and its default diagnostics callback.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class RowSpec {
    public static final Object defaultCallback = new Object();

    // This build ships no baseline profile asset, so there is nothing to write.
    public static void write(Context context, Executor executor, Object callback, boolean force) {
    }
}
