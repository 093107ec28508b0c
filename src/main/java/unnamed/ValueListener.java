/*
 * Listener with one callback that is handed a ValueEvent.
 */
package unnamed;

public interface ValueListener extends Listener {
    void onValue(ValueEvent valueEvent);
}
