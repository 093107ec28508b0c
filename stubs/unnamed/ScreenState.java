// Stand-in for a selection state: only a type here.
package unnamed;

public interface ScreenState {
}
