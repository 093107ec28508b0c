// Stand-in for the compiler's singleton lambdas: the empty content a new composition starts with.
package unnamed;

public final class ComposableSingletons {
    public static final ContentFunction defaultContent = (composer, changed) -> kotlin.Unit.INSTANCE;
}
