// Stand-in for the string-template helper that joins text, a number and text.
package unnamed;

public final class DiscussionRepository {
    public static String format(String before, int value, String after) { return before + value + after; }
}
