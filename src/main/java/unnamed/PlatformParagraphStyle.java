/*
 * An immutable pair of paragraph settings, font-padding inclusion and emoji match mode, with value
 * equality. DEFAULT and the no-argument constructor both give (0, false).
 */
package unnamed;

public final class PlatformParagraphStyle {
    /**
     * Shares its values with new PlatformParagraphStyle(), so the two are equal.
     */
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    /**
     * Parameters come in the order emojiSupportMatch, then includeFontPadding, the reverse of the
     * field order.
     */
    public PlatformParagraphStyle(int i, boolean z) {
        this.includeFontPadding = z;
        this.emojiSupportMatch = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlatformParagraphStyle) {
            PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
            if (this.includeFontPadding == platformParagraphStyle.includeFontPadding && this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    public final String toString() {
        // The mode is shown by its EmojiMatchNames description, not its raw int.
        String describe = EmojiMatchNames.describe(this.emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + describe + ')';
    }

    public PlatformParagraphStyle() {
        this(0, false);
    }
}
