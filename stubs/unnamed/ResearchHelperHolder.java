// Stand-in for materializeModifier as the detail sections name it.
package unnamed;

public final class ResearchHelperHolder {
    public static UiModifier remember(Composer composer, Shape modifier) {
        return UiModifier.of(modifier);
    }
}
