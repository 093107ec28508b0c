// Stand-in for AnimationVector: only a type here.
package unnamed;

public abstract class VectorValue {
}
