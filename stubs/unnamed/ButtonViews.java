// Stand-in for TextButton as the scaffold and draft editor name it (the draft editor passes one more null).
package unnamed;

public final class ButtonViews {
    public static void button(ActionTask onClick, Shape modifier, boolean enabled, Object shape, Object colors, Object border, ContentLambda content, Composer composer, int changed, int mask) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, mask);
    }

    public static void button(ActionTask onClick, Shape modifier, boolean enabled, Object shape, Object colors, Object border, Object padding,
            ContentLambda content, Composer composer, int changed, int mask) {
        // The padding argument is dropped, while Compose's TextButton applies it around the label.
        Buttons.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, mask);
    }
}
