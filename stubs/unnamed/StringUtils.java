// Stand-in for kotlin.text.StringsKt helpers: isBlank, trim, take, contains(ignoreCase) and a prefix join.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    // isNullOrBlank: the state's loading text is null between loads.
    public static boolean isBlank(CharSequence text) { return text == null || StringsKt.isBlank(text); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }

    public static CharSequence trimmed(CharSequence text) { return StringsKt.trim(text); }

    public static String truncate(String text, int n) { return StringsKt.take(text, n); }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String withPrefix(String text, String prefix) { return prefix + text; }
}
