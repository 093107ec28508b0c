// Stand-in for Modifier.clickable as the scaffold names it.
package unnamed;

public final class DrawModifier {
    public static UiModifier clickable(Shape modifier, Invokable onClick) {
        UiModifier click = UiModifier.add(modifier, UiModifier.CLICK, 0L, onClick, null);
        click.b = 1;
        return click;
    }
}
