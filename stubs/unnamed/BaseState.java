// Stand-in for Modifier.Node, the base of the modifier nodes: its coroutine scope and lifecycle callbacks (declared only).
package unnamed;

public abstract class BaseState {
    public NodeScope coroutineScope;

    /**
     * Null until assigned; Modifier.Node creates its scope on first read.
     */
    public NodeScope getCoroutineScope() { return coroutineScope; }

    public void onAttach() { }

    public void onDetach() { }

    public void onReset() { }
}
