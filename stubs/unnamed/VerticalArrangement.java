// Stand-in for Arrangement (Top, Start, spacedBy): the gap a row or column leaves between its children.
package unnamed;

public class VerticalArrangement {
    public final float spacing;

    VerticalArrangement(float spacing) {
        this.spacing = spacing;
    }
}
