// Stand-in for kotlin.collections.SetsKt.setOf under the name Lists.listOf: the chart's remembered indicator set.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class Lists {
    public static Set listOf(Object[] elements) { return SetsKt.setOf(elements); }
}
