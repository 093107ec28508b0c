// Stand-in for AnnotatedString as the text semantics lambdas pass it: its text.
package unnamed;

public class RichText {
    public String text;
}
