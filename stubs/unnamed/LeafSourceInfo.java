// Stand-in for the compose slot-table Anchor as a leaf of source information.
package unnamed;

public class LeafSourceInfo {
}
