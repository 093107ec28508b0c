// Stand-in for the float comparison helpers (K = is zero): tests the drag distance.
package unnamed;

public final class cw {
    public static boolean K(float value) { return value == 0f; }
}
