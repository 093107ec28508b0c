// Stand-in for the interface LazyStateHolder implements, whose name the renamer reused for the class StateHolder.
package unnamed;

public interface LazyHolder {
}
