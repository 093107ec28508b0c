// Stand-in for composableLambda as the setup journey names it: the same as ComposeLambdas.
package unnamed;

import kotlin.Function;

public final class LambdaFactory {
    public static ContentLambda composable(int key, Function block, Composer composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }
}
