// Stand-in for kotlin.collections.CollectionsKt/SetsKt (short name mo: P = listOf, p = setOf).
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class mo {
    public static List P(Object[] elements) { return CollectionsKt.listOf(elements); }

    public static Set p(Object[] elements) { return SetsKt.setOf(elements); }
}
