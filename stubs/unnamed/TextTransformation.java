// Stand-in for VisualTransformation: how a field shows its text.
package unnamed;

public class TextTransformation {
}
