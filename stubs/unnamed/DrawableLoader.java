// Stand-in for AppCompatResources.getDrawable: the platform context's drawable.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    /**
     * Context.getDrawable needs API 21; AppCompatResources also serves older releases.
     */
    public static Drawable load(Context context, int resId) { return context.getDrawable(resId); }
}
