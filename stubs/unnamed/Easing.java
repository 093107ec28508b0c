// Stand-in for Easing: only a type here.
package unnamed;

public interface Easing extends FloatConverter {
}
