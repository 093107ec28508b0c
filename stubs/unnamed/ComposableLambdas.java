// Stand-in for composableLambda as the indicator panel names it: the same as ComposeLambdas.
package unnamed;

import kotlin.Function;

public final class ComposableLambdas {
    public static ContentLambda composableLambda(int key, Function block, Composer composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }
}
