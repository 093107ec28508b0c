// Stand-in for a LayoutCoordinates as the toolkit's bounds lookup takes it: attached or not, and localToRoot.
package unnamed;

public interface LayoutNodeRef extends Instrument {
    boolean isAttached();

    long localToRoot(long offset);
}
