package unnamed;

public abstract class FlowDefaults {
    /**
     * The kotlinx.coroutines.flow.defaultConcurrency property, 16 when unset, set by the static
     * block below.
     */
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) Dimens.systemIntProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
