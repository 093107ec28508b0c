// Stand-in for TextButton as the setup flow names it.
package unnamed;

public final class TextStyle {
    public static void button(ActionTask onClick, Shape modifier, boolean enabled, Object shape, Object colors, Object border, ContentLambda content,
            Composer composer, int changed, int mask) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, mask);
    }
}
