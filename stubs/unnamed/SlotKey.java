// Stand-in for a node property setter as the indicator panel names it.
package unnamed;

public class SlotKey extends NodeSetter {
    public SlotKey(byte kind) {
        super(kind);
    }
}
