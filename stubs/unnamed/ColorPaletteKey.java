// Stand-in for LocalColorScheme under another name: the same local as PaletteKey.
package unnamed;

public final class ColorPaletteKey {
    public static final LocalKey LOCAL = PaletteKey.LOCAL;
}
