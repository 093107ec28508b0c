// Stand-in for the host a StateHolder belongs to (unidentified).
package unnamed;

public interface StateHost {
}
