// Stand-in for the interface ScopedObserver implements (short name, unidentified).
package unnamed;

public interface o91 {
}
