// Stand-in for CacheDrawScope: its owner node and the DrawResult its onDraw sets.
package unnamed;

public final class DrawCache {
    public DrawingNode owner;
    public DrawResult result;
}
