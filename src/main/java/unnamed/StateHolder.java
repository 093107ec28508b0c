/*
 * Ties a StateHost to a pending flag, initially false, and its own observer set.
 */
package unnamed;

public final class StateHolder {
    public final StateHost host;
    public boolean pending = false;
    public final ObserverSet observers = new ObserverSet();

    public StateHolder(StateHost host) {
        super();
        this.host = host;
    }
}
