// Stand-in for LocalColorScheme under another name: the same local as PaletteKey.
package unnamed;

public final class ColorSetKey {
    public static final LocalKey key = PaletteKey.LOCAL;
}
