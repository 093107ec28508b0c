// Stand-in for the text context-menu session (short name nv1): its item-click callback d.
package unnamed;

public final class nv1 {
    public Invokable d;
}
