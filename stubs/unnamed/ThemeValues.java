// Stand-in for the Material palette tokens that ThemeTokens reads: plain readable colours (packed longs: ARGB in the high half).
package unnamed;

public final class ThemeValues {
    static long c(long argb) { return argb << 32; }

    public static final long themeA = c(0xFF1565C0L), themeB = c(0xFFFFFFFFL), themeC = c(0xFFD6E4FFL), themeD = c(0xFF0D2A4FL), themeE = c(0xFF546E7AL),
            themeF = c(0xFFFFFFFFL), themeG = c(0xFFDCE6EBL), themeH = c(0xFF1B2A33L), themeI = c(0xFF00897BL), themeJ = c(0xFFFFFFFFL),
            themeK = c(0xFFC8F0EAL), themeL = c(0xFF003D36L), themeM = c(0xFFC62828L), themeN = c(0xFFFFFFFFL), themeO = c(0xFFFFDAD6L),
            themeP = c(0xFF410002L), themeQ = c(0xFFF8F9FBL), themeR = c(0xFF1A1C1EL), themeS = c(0xFFF8F9FBL), themeT = c(0xFF1A1C1EL),
            themeU = c(0xFFE1E5EAL), themeV = c(0xFF44474EL), themeW = c(0xFF74777FL), themeX = c(0xFFC4C6CFL), themeY = c(0xFF2F3033L),
            themeZ = c(0xFFF1F0F4L), themeUpperA = c(0xFFAAC7FFL), themeUpperB = c(0xFF000000L), themeUpperC = c(0xFFFFFFFFL),
            themeUpperD = c(0xFFF2F4F7L), themeUpperE = c(0xFFECEEF1L), themeUpperF = c(0xFFE6E8EBL), themeUpperG = c(0xFFE0E2E5L),
            themeUpperH = c(0xFFDADCE0L), themeUpperI = c(0xFFF8F9FBL), themeUpperJ = c(0xFFF8F9FBL), themeUpperK = c(0xFFDADCE0L);
}
