// Stand-in for the biometric Api26Impl: the theme attribute of the error colour.
package unnamed;

public final class ThemeAttrs {
    public static int primaryColor() { return android.R.attr.colorError; }
}
