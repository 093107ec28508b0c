// Stand-in for a text context-menu item (short name ka): its key a.
package unnamed;

public final class ka {
    public Object a;
}
