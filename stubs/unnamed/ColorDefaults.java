// Stand-in for the hash seed the colour holders start from.
package unnamed;

public final class ColorDefaults {
    public static final int initMarker = 0;
}
