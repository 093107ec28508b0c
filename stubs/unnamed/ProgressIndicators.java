// Stand-in for the indeterminate LinearProgressIndicator as the scaffold names it.
package unnamed;

public final class ProgressIndicators {
    public static void linear(Shape modifier, long color, long trackColor, int strokeCap, float gap, Composer composer, int changed) {
        ProgressBars.indeterminate(modifier, color, trackColor, strokeCap, gap, composer, changed);
    }
}
