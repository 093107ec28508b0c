// Stand-in for Color.equals on packed colours (a merged helper under this name).
package unnamed;

public final class animationLoop {
    public static boolean equalsColor(long a, long b) { return a == b; }
}
