// Stand-in for LifecycleObserver: the marker of lifecycle observers.
package unnamed;

public interface BaseHandler {
}
