// Stand-in for a movable-content reference the recompose loop pairs with its state (compose runtime).
package unnamed;

public interface Entry {
}
