// Stand-in for kotlin.text.StringsKt (short name fs1, X = isBlank).
package unnamed;

import kotlin.text.StringsKt;

public final class fs1 {
    public static boolean X(CharSequence text) { return StringsKt.isBlank(text); }
}
