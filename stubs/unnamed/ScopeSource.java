// Stand-in for the callback a ScopedObserver keeps (unidentified).
package unnamed;

public interface ScopeSource {
}
