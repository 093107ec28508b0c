/*
 * A composable lambda with two behaviours, chosen by kind. Each constructor fixes kind: this one
 * sets 0 and the one below sets 1. Kind 0 runs StateScopes.withState with a remembered lambda that
 * wraps a kind 1 instance. Kind 1 provides the theme through LOCAL_THEME and composes
 * ContentLambda1 with the callback and state. Both branches skip the group when the composer says
 * not to execute.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 implements ComposableFunction {
    public final byte kind;

    public final ContentState state;
    public final ContentTheme theme;
    public final ContentCallback callback;

    public ContentLambda2(ContentState state, ContentTheme theme, ContentCallback callback) {
        this.kind = 0;
        this.state = state;
        this.theme = theme;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentState state = this.state;
        ContentCallback callback = this.callback;
        ContentTheme theme = this.theme;
        Composer composer = (Composer) param1;
        int intValue = (Integer) param2;
        switch (kind) {
            case 0:
                // This passes the low bit of the flags and whether the low two bits differ from 2.
                // For example, flags of 2 give 0 and false, so the else branch skips to the group
                // end.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The argument order (theme, callback, state) picks the kind 1 constructor, so
                    // this nested lambda is the theme-providing branch.
                    StateScopes.withState(state, ComposeLambdas.composableLambda(201187952, new ContentLambda2(theme, callback, state), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    LocalProviders.provide(ThemeLocals.LOCAL_THEME.provides(theme), ComposeLambdas.composableLambda(1199015344, new ContentLambda1(callback, state), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * This constructor differs from the first only in the order of its parameters, and that order
     * is what gives kind 1. Swapping the arguments at a call site changes which branch invoke
     * runs.
     */
    public ContentLambda2(ContentTheme theme, ContentCallback callback, ContentState state) {
        this.kind = 1;
        this.theme = theme;
        this.callback = callback;
        this.state = state;
    }
}
