// Stand-in for Modifier.semantics: the block is kept on the view for the driver's labels.
package unnamed;

public final class SemanticsModifier {
    public static UiModifier semantics(Shape modifier, boolean mergeDescendants, Invokable block) {
        return UiModifier.add(modifier, UiModifier.SEMANTICS, 0L, block, mergeDescendants);
    }
}
