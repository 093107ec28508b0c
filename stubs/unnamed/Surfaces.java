// Stand-in for Surface: a box with a background colour and shape that gives its content a content colour.
package unnamed;

public final class Surfaces {
    // Bit 3 of mask: content colour defaults to contentColorFor(color).
    public static void surface(Shape modifier, RoundedShape shape, long color, long contentColor, float elevation, Object border,
            ContentLambda content, Composer composer, int changed, int mask) {
        long onColor = (mask & 8) != 0 ? ThemeColors.contentColorFor(color, composer) : contentColor;
        // Elevation and border are ignored here, while Material's Surface draws the border and
        // applies elevation.
        MeasurePolicy policy = MeasurePolicy.decorated(MeasurePolicy.BOX, color, shape);
        policy.open(composer, modifier);
        MeasurePolicy.content(composer, onColor, null, content);
        composer.end(true);
    }
}
