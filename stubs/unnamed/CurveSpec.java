// Stand-in for an animation curve: only a type here.
package unnamed;

public interface CurveSpec {
}
