// Stand-in for the row/column measure policy's cross-axis alignment holder.
package unnamed;

public final class LayoutSpec {
    public Alignment alignment;
}
