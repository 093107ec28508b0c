/*
 * A text span that sets underline and strike-through on the paint from two fixed flags.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class TouchDecorationSpan extends CharacterStyle {
    public final boolean struckThrough;
    public final boolean underlined;

    public TouchDecorationSpan(boolean underlined, boolean struckThrough) {
        this.underlined = underlined;
        this.struckThrough = struckThrough;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A false flag turns that decoration off, overriding one set earlier on the same paint.
        tp.setUnderlineText(this.underlined);
        tp.setStrikeThruText(this.struckThrough);
    }
}
