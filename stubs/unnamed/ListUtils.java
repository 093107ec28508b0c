// Stand-in for kotlin.collections.CollectionsKt.listOf under the name ListUtils.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
}
