// Stand-in for lightColorScheme, LocalColorScheme, contentColorFor and the colour-token lookup.
package unnamed;

public final class ThemeColors {
    public static final LocalKey local = PaletteKey.LOCAL;
    static final Palette DEFAULT = lightScheme(0xFF6750A4L << 32, ColorValues.white, 0xFFEADDFFL << 32, 0xFF625B71L << 32, 0xFFE8DEF8L << 32,
            0xFF1D192BL << 32, 0xFFFEF7FFL << 32, 0xFF1D1B20L << 32, 0xFFFEF7FFL << 32, 0xFF1D1B20L << 32, 0xFF49454FL << 32, 0xFFB3261EL << 32,
            0xFF79747EL << 32, 0xFFE7E0ECL << 32, 0);

    // The fourteen colours the app sets, in lightColorScheme's order; the rest keep their defaults.
    public static Palette lightScheme(long primary, long onPrimary, long primaryContainer, long secondary, long secondaryContainer,
            long onSecondaryContainer, long background, long onBackground, long surface, long onSurface, long onSurfaceVariant, long error,
            long outline, long surfaceVariant, int mask) {
        Palette p = new Palette();
        p.primary = primary;
        p.accent = primary;
        p.onPrimary = onPrimary;
        p.primaryContainer = primaryContainer;
        p.secondary = secondary;
        p.secondaryContainer = secondaryContainer;
        p.onSecondaryContainer = onSecondaryContainer;
        p.background = background;
        p.onBackground = onBackground;
        p.surface = surface;
        p.onSurface = onSurface;
        p.secondaryText = onSurfaceVariant;
        p.alertColor = error;
        p.mutedColor = outline;
        p.surfaceVariant = surfaceVariant;
        return p;
    }

    static Palette current(Composer composer) {
        Object palette = composer.consume(local);
        return palette == null ? DEFAULT : (Palette) palette;
    }

    public static long fromToken(Palette palette, int token) {
        return token == 0 ? palette.primary : token == 1 ? palette.onPrimary : palette.onSurface;
    }

    public static long contentColorFor(long background, Composer composer) {
        Palette p = current(composer);
        // Secondary gets onPrimary and every other colour onSurface, while Material 3 gives
        // onSecondary, matches background, surface, error and containers to their own on-colours,
        // and falls back to LocalContentColor for the rest.
        return background == p.primary ? p.onPrimary : background == p.secondary ? p.onPrimary : p.onSurface;
    }
}
