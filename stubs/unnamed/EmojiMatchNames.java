// Stand-in for EmojiSupportMatch.toString: the mode's name.
package unnamed;

public final class EmojiMatchNames {
    public static String describe(int match) { return match == 0 ? "EmojiSupportMatch.Default" : match == 1 ? "EmojiSupportMatch.None" : "Invalid(value=" + match + ')'; }
}
