// Stand-in for TextButton as the indicator panel names it.
package unnamed;

public final class LinkButton {
    public static void render(ActionTask onClick, Shape modifier, boolean enabled, Object shape, Object colors, Object border, ContentLambda content, Composer composer, int changed, int mask) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, mask);
    }
}
