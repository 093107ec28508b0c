// Stand-in for kotlin.text.StringsKt.startsWith.
package unnamed;

import kotlin.text.StringsKt;

public final class Prefixes {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
