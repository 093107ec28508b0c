// Stand-in for Modifier.indication(interactionSource, indication): declared only, it adds nothing.
package unnamed;

public final class InteractionModifiers {
    /**
     * The modifier comes back unchanged, while Modifier.indication adds an indication element.
     */
    public static Shape attach(Shape modifier, InteractionState interactions, ScreenState indication) {
        return modifier;
    }
}
