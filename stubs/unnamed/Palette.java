// Stand-in for ColorScheme: the theme's colours as packed longs, under the names the screens read.
package unnamed;

public class Palette extends ColorPalette {
    public long primary, onPrimary, primaryContainer, secondary, secondaryContainer, onSecondaryContainer, background, onBackground, surface,
            onSurface, secondaryText, mutedColor, surfaceVariant;
    // ButtonDefaults caches its colours on the scheme.
    public ButtonColorSet cachedButtonColors;
}
