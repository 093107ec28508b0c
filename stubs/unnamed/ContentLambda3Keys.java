// Stand-in for LocalTypography as the indicator panel names it: the same local as ThemeKey.
package unnamed;

public final class ContentLambda3Keys {
    public static final LocalKey THEME = ThemeKey.LOCAL;
}
