// Stand-in for Modifier.semantics as the indicator panel names it.
package unnamed;

public final class SemanticsModifiers {
    public static UiModifier semantics(Shape modifier, boolean mergeDescendants, Invokable block) {
        return SemanticsModifier.semantics(modifier, mergeDescendants, block);
    }
}
