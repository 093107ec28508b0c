// Stand-in for the theme CompositionLocal: provided by the theme content lambda, read with Composer.consume.
package unnamed;

public final class ThemeLocals {
    public static final LocalKey LOCAL_THEME = new LocalKey(null, (byte) 0);
}
