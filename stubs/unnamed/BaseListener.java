// Stand-in for the pointer-input listener base; by the same name the update channel ContentUriObserver notifies.
package unnamed;

public interface BaseListener {
    default void notifyChanged(Object value) { }
}
