// Stand-in for Alignment: where a layout puts its children, as an Android Gravity.
package unnamed;

import android.view.Gravity;

public class Alignment {
    public final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }

    // Alignment.Horizontal.align: the offset of size within space.
    public int align(int size, int space, LayoutDirection direction) {
        int h = Gravity.getAbsoluteGravity(gravity, direction == LayoutDirection.Rtl ? 1 : 0) & Gravity.HORIZONTAL_GRAVITY_MASK;
        // Gap 5 centres at 2; Compose rounds to 3.
        return h == Gravity.CENTER_HORIZONTAL ? (space - size) / 2 : h == Gravity.RIGHT ? space - size : 0;
    }
}
