// Stand-in for the empty placeholder list a text layout cache starts with.
package unnamed;

public final class EmptyItems {
    public static final EmptyItems INSTANCE = new EmptyItems();
}
