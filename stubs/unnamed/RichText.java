// Stand-in for AnnotatedString as the text semantics lambdas pass it: only a type here.
package unnamed;

public class RichText {
}
