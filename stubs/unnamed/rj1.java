// Stand-in for the drag orientation helper (f = the main axis offset, j = its float): reads the drag distance.
package unnamed;

public class rj1 {
    public long f(long offset) { return offset; }
    public float j(long offset) { return 0f; }
}
