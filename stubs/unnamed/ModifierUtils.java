// Stand-in for materializeModifier and Modifier.semantics(mergeDescendants, properties) as the chart file names it.
package unnamed;

public final class ModifierUtils {
    public static UiModifier materialize(Composer composer, Shape modifier) {
        // Wraps the modifier unchanged, unlike Compose's materializeModifier, which expands
        // composed modifier elements inside the composition.
        return UiModifier.of(modifier);
    }

    public static UiModifier observeSize(Modifier modifier, boolean mergeDescendants, Invokable properties) {
        return SemanticsModifier.semantics(modifier, mergeDescendants, properties);
    }
}
