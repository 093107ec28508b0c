// Stand-in for TextButton as the guide screens name it.
package unnamed;

public final class ActionButtons {
    public static void render(ActionTask onClick, Shape modifier, boolean enabled, Object shape, Object colors, Object border, ContentLambda content, Composer composer, int changed, int mask) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, mask);
    }
}
