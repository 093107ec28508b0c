// Stand-in for LifecycleOwner as the source of lifecycle events: the host view.
package unnamed;

public interface LifecycleSource {
}
