// Stand-in for MeasureScope: the layout direction a placement reads.
package unnamed;

public interface MeasureSource {
    LayoutDirection getLayoutDirection();
}
