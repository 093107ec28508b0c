// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the name ValueChecks.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueChecks {
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
