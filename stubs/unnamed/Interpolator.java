// Stand-in for an animation easing: only a type here.
package unnamed;

public interface Interpolator {
}
