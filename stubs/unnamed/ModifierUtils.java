// Stand-in for materializeModifier and Modifier.onSizeChanged.
package unnamed;

public final class ModifierUtils {
    public static UiModifier materialize(Composer composer, Shape modifier) {
        return UiModifier.of(modifier);
    }

    // onSizeChanged: the View reports its laid-out size (packed IntSize) to the block.
    public static UiModifier observeSize(rw0 modifier, boolean unused, Invokable onSizeChanged) {
        return UiModifier.add(modifier, UiModifier.SIZE_CHANGED, 0L, onSizeChanged, null);
    }
}
