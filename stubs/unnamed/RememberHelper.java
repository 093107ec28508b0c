// Stand-in for materializeModifier: the chain is already plain elements, so it is returned as it is.
package unnamed;

public final class RememberHelper {
    // The analysis page's empty-candle body.
    public static final ContentLambda emptyContent = new ComposableLambda(0, new ScreenContentFunction((byte) 4));

    // The header's placeholder before the desk arrives: a progress bar while it loads.
    public static void statusIcon(boolean busy, Composer composer, int changed) {
        if (busy) {
            ProgressBars.indeterminate(null, 0L, 0L, 0, 0f, composer, 0);
        }
    }

    public static UiModifier materialize(Composer composer, Shape modifier) {
        return UiModifier.of(modifier);
    }

    public static UiModifier rememberModifier(Composer composer, Shape modifier) {
        return UiModifier.of(modifier);
    }

    public static UiModifier resolve(Composer composer, Shape modifier) {
        return UiModifier.of(modifier);
    }
}
