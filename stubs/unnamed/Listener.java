// Stand-in for the listener interface ValueListener extends (unidentified).
package unnamed;

public interface Listener {
}
