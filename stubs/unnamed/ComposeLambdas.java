// Stand-in for rememberComposableLambda: the lambda is remembered at the call site and its block replaced on each pass.
package unnamed;

import kotlin.Function;

public final class ComposeLambdas {
    public static ContentLambda composableLambda(int key, Function block, Composer composer) {
        Object remembered = composer.rememberedValue();
        // A lambda with a matching key gets the new block without any invalidation, unlike
        // ComposableLambdaImpl.update, but every pass runs every body anyway.
        if (remembered instanceof ComposableLambda && ((ComposableLambda) remembered).key == key) {
            ((ComposableLambda) remembered).block = block;
            return (ContentLambda) remembered;
        }
        ComposableLambda lambda = new ComposableLambda(key, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    public static ContentLambda create(int key, Function block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ContentLambda rememberLambda(int key, Function block, Composer composer) {
        return composableLambda(key, block, composer);
    }
}
