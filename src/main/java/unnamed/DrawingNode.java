/*
 * Draw node that caches the result of a draw block. On the first draw, or after an invalidation,
 * it runs the block under read observation through ResultUtils.observeReads, requires that
 * drawCache.result was set, and then replays that result's block on every later draw. Changes in
 * observed reads, a reset, or a change in density, layout direction or measure result all call
 * invalidateDraw, which clears the cache and requests a redraw.
 */
package unnamed;

public final class DrawingNode extends BaseState implements ObserverNode, LayoutScope, DrawModifierNode {

    public final DrawCache drawCache;
    /**
     * True only while drawCache.result holds a result produced by the current block.
     */
    public boolean drawn;
    public Invokable drawer;

    public DrawingNode(DrawCache drawCache, Invokable drawer) {
        super();
        this.drawCache = drawCache;
        this.drawer = drawer;
        // The cache records this node as its owner.
        drawCache.owner = this;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onReset() {
        invalidateDraw();
    }

    @Override
    public final void onDensityChange() {
        invalidateDraw();
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        if (!drawn) {
            // Cleared first so that a stale result cannot satisfy the null check below.
            drawCache.result = null;

            TripleLambda action =
                    new TripleLambda(this, this.drawCache, (byte) 8);
            ResultUtils.observeReads(this, action);

            if (drawCache.result == null) {
                String msg =
                        "DrawResult not defined, did you forget to call onDraw?";
                Object error = TextHashing.error(msg);
                throw (RuntimeException) error;
            }

            // Set only after the check passes, so a throw leaves drawn false and the block runs
            // again on the next draw.
            drawn = true;
        }

        DrawResult result = drawCache.result;
        Invokable block = (Invokable) result.block;
        block.invoke(scope);
    }

    public final void invalidateDraw() {
        drawn = false;
        drawCache.result = null;
        JsonUtils.requestRedraw(this);
    }

    @Override
    public final void onObservedReadsChanged() {
        invalidateDraw();
    }

    @Override
    public final PointerNodeSource getDensity() {
        return NodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final long getSize() {
        int modifierLocal = 4;
        SizeValue delegate2 = NodeUtils.requireCoordinator(this, modifierLocal).measuredSize;
        return SizeUtils.toSize(delegate2);
    }

    @Override
    public final LayoutDirectionType getLayoutDirection() {
        return NodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void onLayoutDirectionChange() {
        invalidateDraw();
    }

    @Override
    public final void onMeasureResultChanged() {
        invalidateDraw();
    }
}
