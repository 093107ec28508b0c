// Stand-in for the TextRange companion (c = its zero): read before the cursor offset.
package unnamed;

public final class iy1 {
    public static int c;
}
