// Stand-in for RowColumnParentData: a child's own cross-axis alignment.
package unnamed;

public final class ScalarState {
    public AlignmentSpec alignSpec;
}
