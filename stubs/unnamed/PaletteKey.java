// Stand-in for LocalColorScheme: the colour scheme the theme provides, read with Composer.consume.
package unnamed;

public final class PaletteKey {
    public static final LocalKey LOCAL = new LocalKey(null, (byte) 0);
}
