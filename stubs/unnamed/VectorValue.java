// Stand-in for AnimationVector: a type, and the reset the animate job calls when its run ends.
package unnamed;

public abstract class VectorValue {
    public void dispose() { }
}
