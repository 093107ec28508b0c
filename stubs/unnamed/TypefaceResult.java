// Stand-in for FontRequestWorker.TypefaceResult: a typeface, or the reason there is none (0 = success).
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    /**
     * Only the failure form: typeface stays null even for result 0, which the real class pairs
     * with a typeface.
     */
    public TypefaceResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
