// Stand-in for LaunchedEffect's runner (toolkit cursor modifier): holds the block to start with its context.
package unnamed;

public final class ActionRunner {
    public final Stage context;
    public final ComposableFunction block;

    public ActionRunner(Stage context, ComposableFunction block) {
        this.context = context;
        this.block = block;
    }
}
