// Stand-in for DrawContext and DrawScope.drawRect(color, topLeft, size) with its default mask: declared only.
package unnamed;

public abstract class DrawContext {
    public abstract long getSize();

    public static void drawRect(ContentDrawScope scope, long color, long topLeft, long size, int mask) { }
}
