// Stand-in for Alignment.Horizontal: a column's cross-axis alignment.
package unnamed;

public final class HorizontalAlignment extends Alignment {
    HorizontalAlignment(int gravity) {
        super(gravity);
    }
}
