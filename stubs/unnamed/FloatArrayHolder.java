// Stand-in for a vector path's point array holder: only its vertices.
package unnamed;

public final class FloatArrayHolder {
    public float[] vertices;
}
