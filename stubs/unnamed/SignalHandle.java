// Stand-in for the press gate's release signal as Java sees it (Signal implements it).
package unnamed;

public interface SignalHandle {
    boolean isActive();

    boolean complete(Object value);
}
