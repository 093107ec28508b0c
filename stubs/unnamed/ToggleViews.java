// Stand-in for TextButton as the plan form names it; its onClick is a Function1 given no argument.
package unnamed;

public final class ToggleViews {
    public static void toggle(Invokable onClick, Shape modifier, boolean enabled, Object shape, Object colors, Object border, ContentLambda content,
            Composer composer, int changed, int mask) {
        ActionTask click = new ActionTask() {
            @Override
            public Object invoke() {
                return onClick.invoke(null);
            }
        };
        Buttons.textButton(click, modifier, enabled, shape, colors, border, content, composer, changed, mask);
    }
}
