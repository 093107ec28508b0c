// Stand-in for RowScope as a labelled item and a measure lambda receive it (color = content colour).
package unnamed;

public final class ItemModel {
    public long color;
}
