// Stand-in for Arrangement.spacedBy(space, alignment) as the screens name it.
package unnamed;

public final class TextStyleSpec extends VerticalArrangement {
    public TextStyleSpec(float spacing, Object alignment) {
        super(spacing);
    }
}
