/*
 * Base for a laid-out element whose packed size and constraints determine a clamped measured size
 * and a centring offset. Width sits in the high 32 bits of packedSize and height in the low 32
 * bits. A change to either input triggers recalculate.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class SizedLayoutNode {
    public long constraints = ChartDefaults.defaultFlags;
    public int measuredHeight;
    public int measuredWidth;
    public long offset = 0L;
    public long packedSize = 0L;

    public abstract int measureIntrinsic(AlignmentKey scope);

    public abstract void drawContent(long position, float zIndex, Invokable layerBlock);

    public int getHeight() {
        return (int) (packedSize & 0xFFFFFFFFL);
    }

    public int getWidth() {
        return (int) (packedSize >> 32);
    }

    public Object getParentData() {
        return null;
    }

    public final void recalculate() {
        int packedSize64 = (int) (packedSize >> 32);
        int clampMinWidth = Constraints.minWidth(constraints);
        int clampMaxWidth = Constraints.maxWidth(constraints);
        measuredWidth = RangesKt.coerceIn(packedSize64, clampMinWidth, clampMaxWidth);
        int packedSize32 = (int) (packedSize & 0xFFFFFFFFL);
        int clampMinHeight = Constraints.minHeight(constraints);
        int clampMaxHeight = Constraints.maxHeight(constraints);
        // A size of 100x30 under width 0..80 and height 50..90 measures 80x50, giving an x offset
        // of (80-100)/2 = -10 and a y offset of (50-30)/2 = 10. The low-half mask stops a negative
        // y from overwriting the x half.
        measuredHeight = clampMinHeight = RangesKt.coerceIn(packedSize32, clampMinHeight, clampMaxHeight);
        // Centre the content inside the clamped size: x offset in the high half, y offset in the low half.
        offset = (long) ((measuredWidth - (int) (packedSize >> 32)) / 2) << 32
                | 0xFFFFFFFFL & (clampMinHeight - (int) (packedSize & 0xFFFFFFFFL)) / 2;
    }

    public final void setSize(long size) {
        // Equal sizes skip recalculation, so repeated calls do no work.
        if (!PackedInts.areEqual(this.packedSize, size)) {
            this.packedSize = size;
            recalculate();
        }
    }

    public final void setConstraints(long constraints) {
        if (!Constraints.areEqual(this.constraints, constraints)) {
            this.constraints = constraints;
            recalculate();
        }
    }
}
