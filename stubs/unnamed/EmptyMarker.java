// Stand-in for the type of Composer.Empty: marks a slot that holds nothing yet; UNINITIALIZED is kotlin's real not-yet-computed marker of a lazy value, noTransformation VisualTransformation.None.
package unnamed;

public class EmptyMarker {
    public static final Object UNINITIALIZED = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    // VisualTransformation.None under the same merged name.
    public static final TextTransformation noTransformation = new TextTransformation();
}
