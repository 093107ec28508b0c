// Stand-in for kotlin.collections.CollectionsKt.emptyList: items is the real empty list.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    public static final List items = CollectionsKt.emptyList();
}
