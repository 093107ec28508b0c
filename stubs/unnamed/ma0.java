// Stand-in for androidx.core FontRequestWorker under its short name: fetching a downloadable font.
package unnamed;

import android.content.Context;
import java.util.List;

public final class ma0 {
    // getFontSync: this device has no font provider installed, so every request ends with
    // FAIL_REASON_PROVIDER_NOT_FOUND (-1), as FontRequestWorker reports it.
    public static la0 b(String cacheKey, Context context, List requests, int style) {
        return new la0(-1);
    }
}
