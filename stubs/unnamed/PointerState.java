// Stand-in for the pointer state a pointer node's collectors follow: only a type here.
package unnamed;

public interface PointerState {
}
