// Stand-in for the library composable ChartAnimation restarts: declared only (no app screen shows it).
package unnamed;

public final class AnimationBuilder {
    public static void build(boolean animate, ActionTask draw, Shape modifier, long duration, Origin origin, Interpolator easing, CurveSpec curve,
            long offset, float scale, IconRes callback, Composer composer, int changed) {
    }
}
