// Stand-in for ColorScheme as the scaffold names it: its accent (the primary colour).
package unnamed;

public class ColorSet {
    public long accent;
}
