// Stand-in for BorderStroke(width, brush).
package unnamed;

/**
 * Unlike Compose's BorderStroke, this has no equals, hashCode or copy, so two strokes compare by
 * identity.
 */
public final class BorderLine {
    public final float width;
    public final SolidFill brush;

    public BorderLine(float width, SolidFill brush) {
        this.width = width;
        this.brush = brush;
    }
}
