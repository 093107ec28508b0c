// Stand-in for materializeModifier: the chain is already plain elements, so it is returned as it is.
package unnamed;

public final class RememberHelper {
    // The analysis page's empty-candle body; it becomes ScreenContentFunction kind 4 once that file builds.
    public static final ContentLambda emptyContent = new ComposableLambda(0, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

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
