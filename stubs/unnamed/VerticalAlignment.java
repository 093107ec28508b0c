// Stand-in for Alignment.Vertical: a row's cross-axis alignment.
package unnamed;

public final class VerticalAlignment extends Alignment {
    VerticalAlignment(int gravity) {
        super(gravity);
    }
}
