// Stand-in for kotlin.collections.CollectionsKt.addAll.
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    public static boolean addAll(Collection target, Iterable elements) { return CollectionsKt.addAll(target, elements); }
}
