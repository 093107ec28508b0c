// Stand-in for ComposeUiNode.Companion (not typography): the node blocks only check it for null.
package unnamed;

public final class Typography {
    public static final Typography companion = new Typography();
    public static final Typography instance = companion;
    public static final Typography body = companion;
}
