// Stand-in for the layout node that composition emits: measure policy, modifier and children, laid onto Views by the host's renderer.
package unnamed;

import java.util.ArrayList;

public final class ComposeNode {
    public Object measurePolicy;
    public Object modifier;
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    public final ArrayList<ComposeNode> children = new ArrayList<>();
    // the children met in the pass now composing; they replace children when the node's group ends
    ArrayList<ComposeNode> pending;
}
