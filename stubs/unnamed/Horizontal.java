// Stand-in for Color.toString on packed colours (a merged helper under this name).
package unnamed;

public final class Horizontal {
    /**
     * Compose's Color.toString gives Color(red, green, blue, alpha, colour-space name), not hex.
     */
    public static String colorToString(long color) { return "Color(#" + Long.toHexString(color >>> 32) + ")"; }
}
