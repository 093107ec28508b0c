// Stand-in for Modifier.semantics as the setup flow names it: the modifier chain with a semantics element.
package unnamed;

public final class BorderModifiers {
    public static UiModifier bordered(Shape modifier, boolean mergeDescendants, Invokable block) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, block);
    }

    public static UiModifier clickableOf(Shape modifier, Invokable block) {
        return SemanticsModifiers.semantics(modifier, false, block);
    }
}
