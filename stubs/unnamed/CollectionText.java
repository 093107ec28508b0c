// Stand-in for CollectionsKt.joinToString under the name the broker page calls.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectionText {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return StringJoins.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
