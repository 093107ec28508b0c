/*
 * Holds the settings for one animated chart composable call and replays them on invocation. The
 * first argument must be a Composer. All ten stored values go, with the Composer and a key from
 * Dimens.key(433), to AnimationBuilder.build, which does the work. Nothing is computed here beyond
 * that key.
 */
package unnamed;

import kotlin.Unit;

public final class ChartAnimation implements ComposableFunction {
    public final boolean animate;
    public final ActionTask draw;
    public final Shape paint;
    public final long duration;
    public final Origin origin;
    public final Interpolator easing;
    public final CurveSpec curve;
    public final long offset;
    public final float scale;
    public final IconRes callback;

    public ChartAnimation(boolean z, ActionTask actionTask, Shape shape, long j, Origin interpolator, Interpolator curveSpec, CurveSpec curveInterpolator, long j2, float f, IconRes iconRes, int i) {
        this.animate = z;
        this.draw = actionTask;
        this.paint = shape;
        this.duration = j;
        this.origin = interpolator;
        this.easing = curveSpec;
        this.curve = curveInterpolator;
        this.offset = j2;
        this.scale = f;
        this.callback = iconRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int key = Dimens.key(433);
        AnimationBuilder.build(this.animate, this.draw, this.paint, this.duration, this.origin, this.easing, this.curve, this.offset, this.scale, this.callback, composer, key);
        return Unit.INSTANCE;
    }
}
