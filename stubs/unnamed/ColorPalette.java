// Stand-in for ColorScheme as the readiness panel names it: its error colour.
package unnamed;

public class ColorPalette extends ColorSet {
    public long alertColor;
}
