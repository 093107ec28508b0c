/*
 * Composable lambda that builds the modifier for a screen's content. It remembers one
 * InteractionState across recompositions and attaches interaction handling for the stored state,
 * starting from ColorScheme.base. It then chains a ScreenContentElement that carries the
 * visibility, the animation flag, the transition and the callback. Everything happens inside a
 * single replace group that is closed before the result is returned.
 */
package unnamed;

public final class ScreenContentLambda implements ComposableFunction3 {

    public final boolean visible;
    public final boolean animated;
    public final Action callback;
    public final ScreenState state;
    public final TransitionSpec transition;

    public ScreenContentLambda(
            ScreenState state,
            boolean visible,
            boolean animated,
            TransitionSpec transition,
            Action callback) {
        super();

        this.state = state;
        this.visible = visible;
        this.animated = animated;
        this.transition = transition;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object shape, Object modifier, Object n) {
        Shape fiber = (Shape) shape;
        Composer composer = (Composer) modifier;
        ((Number) n).intValue();

        // The group opened here must stay paired with the end(false) before the return.
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // The EMPTY sentinel means nothing has been remembered yet, so an InteractionState is
        // created and stored once and the same instance is reused on every later recomposition.
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new InteractionState();
            composer.updateRememberedValue(remembered);
        }

        InteractionState interactions = (InteractionState) remembered;
        ColorScheme base = ColorScheme.base;
        Shape result = InteractionModifiers.attach(base, interactions, this.state);
        TransitionSpec transition = this.transition;
        Action callback = this.callback;
        boolean visible = this.visible;
        boolean animated = this.animated;
        // The third argument is passed as null.
        ScreenContentElement element = new ScreenContentElement(visible, interactions, null, animated, transition, callback);
        result = result.then(element);

        composer.end(false);
        return result;
    }
}
