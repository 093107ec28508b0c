// Stand-in for MaterialTheme: provides the colour scheme, typography and content colour to its content.
package unnamed;

public final class Themes {
    public static void theme(Palette colors, ShapeSet shapes, Object typography, ContentLambda content, Composer composer, int changed) {
        // shapes and typography are ignored and Theme.DEFAULT is always provided, where
        // MaterialTheme provides the ones it is given.
        composer.startProviders(ThemeColors.local.provides(colors), ThemeKey.LOCAL.provides(Theme.DEFAULT),
                ContentColors.local.provides(new ColorValue(colors.onSurface)));
        content.invoke(composer, 0);
        composer.end();
    }
}
