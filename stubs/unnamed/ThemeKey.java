// Stand-in for LocalTypography: one local under all its field names, read with Composer.consume.
package unnamed;

public final class ThemeKey {
    public static final LocalKey LOCAL = new LocalKey(null, (byte) 0);
    public static final LocalKey INSTANCE = LOCAL;
    public static final LocalKey KEY = LOCAL;
    public static final LocalKey current = LOCAL;
    public static final LocalKey instance = LOCAL;
    public static final LocalKey key = LOCAL;
    public static final LocalKey local = LOCAL;
}
