// Stand-in for LinearProgressIndicator, determinate (progress read from its lambda) and indeterminate.
package unnamed;

public final class ProgressBars {
    /**
     * Ignores colors, cap, gap and stop indicator, which Compose's indicator draws with.
     */
    public static void determinate(ActionTask progress, Shape modifier, long color, long trackColor, int strokeCap, float gap, Object stopIndicator,
            Composer composer, int changed) {
        MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.PROGRESS);
        policy.action = progress;
        policy.leaf(composer, modifier);
    }

    public static void indeterminate(Shape modifier, long color, long trackColor, int strokeCap, float gap, Composer composer, int changed) {
        new MeasurePolicy(MeasurePolicy.PROGRESS).leaf(composer, modifier);
    }
}
