// Stand-in for TextStyle: size in sp, weight and colour of a typography entry.
package unnamed;

public class TextStyling implements TypographyStyle {
    public final float size;
    public final int weight;
    public final long color = ColorValues.unspecified;

    TextStyling(float size, int weight) {
        this.size = size;
        this.weight = weight;
    }
}
