// Stand-in for kotlinx SystemProps: the processor count that kotlinx reads at start.
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class CoroutineConfig {
    public static final int SETTING = SystemPropsKt.getAVAILABLE_PROCESSORS();
}
