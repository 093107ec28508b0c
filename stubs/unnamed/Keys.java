// Stand-in for ComposeUiNode.Companion under another name: only checked for null.
package unnamed;

public final class Keys {
    public static final Typography INSTANCE = Typography.companion;
}
