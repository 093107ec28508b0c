// Stand-in for Arrangement.spacedBy(space, alignment) as the setup flow names it.
package unnamed;

public final class StyledRegion extends VerticalArrangement {
    /**
     * The alignment is ignored here, while Compose's spacedBy(space, alignment) uses it to place
     * the spaced children within any leftover space.
     */
    public StyledRegion(float spacing, Object alignment) {
        super(spacing);
    }
}
