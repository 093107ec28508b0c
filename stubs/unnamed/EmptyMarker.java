// Stand-in for the type of Composer.Empty: marks a slot that holds nothing yet.
package unnamed;

public class EmptyMarker {
    // VisualTransformation.None under the same merged name.
    public static final TextTransformation noTransformation = new TextTransformation();
}
