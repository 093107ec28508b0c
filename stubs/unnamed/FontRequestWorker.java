// Stand-in for androidx.core FontRequestWorker: fetching a downloadable font.
package unnamed;

import android.content.Context;
import java.util.List;

public final class FontRequestWorker {
    // This device has no font provider installed, so every request ends with
    // FAIL_REASON_PROVIDER_NOT_FOUND (-1), as FontRequestWorker reports it.
    public static TypefaceResult getFontSync(String cacheKey, Context context, List requests, int style) {
        return new TypefaceResult(-1);
    }
}
