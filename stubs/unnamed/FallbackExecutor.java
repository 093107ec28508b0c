// Stand-in for kotlinx.coroutines.DefaultExecutor: the real one, as the delay of last resort.
package unnamed;

import kotlinx.coroutines.DefaultExecutor;

public final class FallbackExecutor implements DelayProvider {
    public static final FallbackExecutor INSTANCE = new FallbackExecutor();
    public final DefaultExecutor executor = DefaultExecutor.INSTANCE;
}
