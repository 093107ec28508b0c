// Stand-in for Modifier.Companion (the empty modifier) under the name most files use.
package unnamed;

public final class ColorScheme extends UiModifier {
    public static final ColorScheme none = new ColorScheme();
    public static final ColorScheme INSTANCE = none;
    public static final ColorScheme DEFAULT = none;
    public static final ColorScheme base = none;
    public static final ColorScheme defaults = none;

    private ColorScheme() {
        super((byte) 0, 0f);
    }
}
