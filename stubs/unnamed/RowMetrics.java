// Stand-in for the layout state LayerDrawer reads its second offset from.
package unnamed;

public final class RowMetrics {
    public int offset;
}
