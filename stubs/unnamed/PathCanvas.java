// Stand-in for DrawScope: the chart's drawing calls run on the android.graphics.Canvas of the View's onDraw.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class PathCanvas implements PackedPosition {
    final Canvas canvas;
    final float width, height;
    final float density;

    PathCanvas(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public long getSize() {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    @Override
    public long packed() {
        return getSize();
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    Paint paint(long color, Paint.Style style, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValues.argb(color));
        paint.setStyle(style);
        // Stroke widths are multiplied by density here as if given in dp, while DrawScope takes
        // stroke widths in pixels.
        paint.setStrokeWidth(strokeWidth * density);
        return paint;
    }

    public static void drawLine$default(PathCanvas scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        scope.canvas.drawLine(x(start), y(start), x(end), y(end), scope.paint(color, Paint.Style.STROKE, strokeWidth));
    }

    /**
     * mask is ignored, so size is used as passed; DrawScope's drawRect with a defaulted size fills
     * from topLeft to the end of the draw area.
     */
    public static void drawRect(PathCanvas scope, long color, long topLeft, long size, int mask) {
        scope.canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), scope.paint(color, Paint.Style.FILL, 0));
    }

    /**
     * Only the width of style is used here, so cap, join, miter and path effect are dropped,
     * unlike DrawScope's Stroke.
     */
    public static void drawPath(PathCanvas scope, PathBuilder path, long color, StrokeStyle style, int mask) {
        scope.canvas.drawPath(path.path, scope.paint(color, Paint.Style.STROKE, style.width));
    }
}
