// Stand-in for ComposeUiNode.Companion, which the node blocks only check for null.
package unnamed;

public final class Typography {
    public static final Typography companion = new Typography();
    public static final Typography instance = companion;
    public static final Typography body = companion;
}
