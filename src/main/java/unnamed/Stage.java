package unnamed;

/**
 * Stages combine with one another, derive a stage from a key, run a function with a value, and
 * return an element for a key.
 */
public interface Stage
{
    public Stage combine(Stage other);
    public Stage withContext(StageKey context);
    public Object execute(ComposableFunction composableFunction, Object obj);

    public StageElement subscribe(StageKey context);
}
