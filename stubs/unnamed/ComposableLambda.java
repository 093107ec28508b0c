// Stand-in for ComposableLambdaImpl: a composable lambda (2 or 3 arguments) that composes its block in a group of its own key.
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda extends ContentLambda implements ContentFunction {
    public final int key;
    public Function block;

    public ComposableLambda(int key, Function block) {
        super(false, null, null, false, null, 0, 0);
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        // A slot that takes no scope (a menu item's text) is composed without one.
        Object result = block instanceof Function3 ? ((Function3) block).invoke(scope, c, changed) : ((Function2) block).invoke(c, changed);
        c.endRestartGroup();
        return result;
    }
}
