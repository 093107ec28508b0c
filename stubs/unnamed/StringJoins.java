// Stand-in for kotlin.collections.CollectionsKt joinToString, last, min, max (java.util.Collections), plus and takeLast (join and joinToString take the default-argument mask).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StringJoins {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static Object lastOf(List items) { return CollectionsKt.last(items); }

    /**
     * Only a Collection is accepted here, while Kotlin's min takes any Iterable.
     */
    public static Comparable min(Iterable items) { return (Comparable) java.util.Collections.min((Collection) items); }

    public static Comparable max(Iterable items) { return (Comparable) java.util.Collections.max((Collection) items); }

    public static ArrayList merge(Collection items, Iterable more) { return (ArrayList) CollectionsKt.plus(items, more); }

    public static ArrayList plus(Collection items, Iterable more) { return (ArrayList) CollectionsKt.plus(items, more); }

    public static List takeLast(int n, List items) { return CollectionsKt.takeLast(items, n); }
}
