// Stand-in for Arrangement.spacedBy(space, alignment) as the screens name it; by the same name the TextStyle whose copy the text semantics lambdas call (declared only).
package unnamed;

public final class TextStyleSpec extends VerticalArrangement {
    public TextStyleSpec(float spacing, Object alignment) {
        super(spacing);
    }

    /**
     * Returns style unchanged, where TextStyle.copy applies the given colour, size, weight and
     * spacing.
     */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, long letterSpacing, int align, long lineHeight, int mask) {
        return style;
    }
}
