// Stand-in for materializeModifier: the chain is already plain elements, so it is returned as it is.
package unnamed;

public final class RememberHelper {
    public static UiModifier materialize(Composer composer, Shape modifier) {
        return UiModifier.of(modifier);
    }

    public static UiModifier rememberModifier(Composer composer, Shape modifier) {
        return UiModifier.of(modifier);
    }

    public static UiModifier resolve(Composer composer, Shape modifier) {
        return UiModifier.of(modifier);
    }
}
