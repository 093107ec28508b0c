/*
 * Declares a filter that checks a character sequence between two int bounds with a TextSink, and
 * builds a result.
 */
package unnamed;

public interface TextSegmentFilter {
    Object createResult();

    boolean accept(CharSequence charSequence, int i, int i2, TextSink textSink);
}
