// Stand-in for ComposeUiNode.Companion under another name: only checked for null.
package unnamed;

public final class UiNode {
    public static final Typography INSTANCE = Typography.companion;
}
