// Stand-in for a node property setter as the indicator panel names it: the same setters.
package unnamed;

public class SlotKey extends NodeSetter {
    public SlotKey(byte kind) {
        super(kind);
    }
}
