// Stand-in for a Brush: the scaffold header's background colour.
package unnamed;

public final class Brush {
    public final long color;

    public Brush(long color) {
        this.color = color;
    }
}
