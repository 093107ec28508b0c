// Stand-in for kotlin.jvm.internal.Intrinsics (short name pl0, m = areEqual).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class pl0 {
    public static boolean m(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
