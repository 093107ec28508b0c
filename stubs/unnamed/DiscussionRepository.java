// Stand-in for string templates with an int in the middle (Kotlin StringBuilder concatenation).
package unnamed;

public final class DiscussionRepository {
    public static String format(String before, int value, String after) {
        return before + value + after;
    }
}
