// Stand-in for the click action of a selectable element: only a type here.
package unnamed;

public interface Action {
}
