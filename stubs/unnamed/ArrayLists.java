// Stand-in for kotlin.collections.CollectionsKt.arrayListOf over an array.
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ArrayLists {
    public static ArrayList asList(Object[] elements) { return CollectionsKt.arrayListOf(elements); }
}
