// Stand-in for FontRequestWorker.TypefaceResult under its short name: a typeface, or the reason there is none (0 = success).
package unnamed;

import android.graphics.Typeface;

public final class la0 {
    public final Typeface typeface;
    public final int result;

    public la0(int result) {
        this.typeface = null;
        this.result = result;
    }
}
