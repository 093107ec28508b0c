// Stand-in for a ComposeUiNode property setter: writes one property, by kind, onto a node.
package unnamed;

public class NodeSetter {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    final void apply(ComposeNode node, Object value) {
        switch (kind) {
            case 0:
                node.measurePolicy = value;
                break;
            case 1:
                node.modifier = value;
                break;
            case 2:
                node.locals = (CompositionLocalMap) value;
                break;
            default:
                node.compositeKeyHash = (Integer) value;
        }
    }
}
