/*
 * Places two drawables into a LayerScope on each invoke: background at the fixed x and y offsets
 * given at construction, then foreground at offsetX. The foreground's y is read from
 * metrics.offset on every call, not stored, so it follows later changes to metrics. Always returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class LayerDrawer implements Invokable {
    public final DrawScope background;
    public final int foregroundOffsetX;
    public final int foregroundOffsetY;
    public final DrawScope foreground;
    public final int offsetX;
    public final RowMetrics metrics;

    public LayerDrawer(DrawScope background, int foregroundOffsetX, int foregroundOffsetY, DrawScope foreground, int offsetX, RowMetrics metrics) {
        this.background = background;
        this.foregroundOffsetX = foregroundOffsetX;
        this.foregroundOffsetY = foregroundOffsetY;
        this.foreground = foreground;
        this.offsetX = offsetX;
        this.metrics = metrics;
    }

    @Override
    public Object invoke(Object drawScope) {
        LayerScope scope = (LayerScope) drawScope;
        LayerScope.place(scope, this.background, this.foregroundOffsetX, this.foregroundOffsetY);
        // The y offset is read at draw time, while the other three offsets stay fixed after
        // construction.
        int offsetY = metrics.offset;
        LayerScope.place(scope, this.foreground, this.offsetX, offsetY);
        return Unit.INSTANCE;
    }
}
