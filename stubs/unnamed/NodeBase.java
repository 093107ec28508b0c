// Stand-in for Modifier.Node as the parent-data node extends it: only a type here.
package unnamed;

public abstract class NodeBase extends BaseState {
}
