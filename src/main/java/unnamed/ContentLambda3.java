/*
 * Adapts a stored set of layout arguments into a two-argument callable. Each call hands them, with
 * the supplied composer and a flag value, to ChromeLayout.render and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda3 implements ComposableFunction {
    public final Modifier modifier;
    public final Shape state;
    public final ComposableFunction content;
    public final ComposableFunction header;
    public final BorderStroke theme;
    public final long startPadding;
    public final long endPadding;
    public final long topPadding;
    public final long bottomPadding;
    public final long spacing;

    /**
     * Copies each argument into its matching final field. The trailing int is not stored, so the
     * values passed to render come only from the ten fields set here.
     */
    public ContentLambda3(
            Modifier modifier,
            Shape state,
            ComposableFunction content,
            ComposableFunction header,
            BorderStroke theme,
            long startPadding,
            long endPadding,
            long topPadding,
            long bottomPadding,
            long spacing,
            int i
    ) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.header = header;
        this.theme = theme;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer that render draws into.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = Dimens.updateFlags(7);
        ChromeLayout.render(
                modifier,
                state,
                content,
                header,
                theme,
                startPadding,
                endPadding,
                topPadding,
                bottomPadding,
                spacing,
                composer,
                i
        );
        return Unit.INSTANCE;
    }
}
