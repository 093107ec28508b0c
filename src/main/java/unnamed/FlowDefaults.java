package unnamed;

public abstract class FlowDefaults {
    /**
     * Always 0, set by the static block below.
     */
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        Dimens.systemIntProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
