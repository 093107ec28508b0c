// Stand-in for the type of Composer.Empty under its short name: the one empty-slot marker is of this class.
package unnamed;

public final class xb1 extends SlotMarker {
}
