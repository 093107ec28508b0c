// Stand-in for RowColumnParentData: a child's own cross-axis alignment, weight (value) and fill (flag).
package unnamed;

public final class ScalarState {
    public AlignmentSpec alignSpec;
    public float value;
    public boolean flag;
}
