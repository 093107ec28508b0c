// Stand-in for the selectable/toggleable modifier element: declared only.
package unnamed;

public final class ScreenContentElement implements Shape {
    public ScreenContentElement(boolean selected, InteractionState interactions, Object indication, boolean enabled, TransitionSpec role, Action onClick) {
    }
}
