// Stand-in for androidx.lifecycle.Lifecycle.State: the states in their order.
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
