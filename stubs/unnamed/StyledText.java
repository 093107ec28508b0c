// Stand-in for AnnotatedString: the text a cursor modifier is keyed on.
package unnamed;

/**
 * Holds no text or spans, unlike AnnotatedString.
 */
public final class StyledText {
}
