// Stand-in for Lifecycle.Event: the events the host's lifecycle sends.
package unnamed;

public enum EventPayload {
    ON_CREATE,
    ON_DESTROY
}
