// Stand-in for LocalTypography under its short name: the same local as ThemeKey.
package unnamed;

public final class b32 {
    public static final LocalKey a = ThemeKey.LOCAL;
}
