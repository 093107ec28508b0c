/*
 * Composes a button label's text and takes no styling from the caller.
 */
package unnamed;

import kotlin.Unit;

/** A button's label (kind 0 link, 1 filled, 2 outlined): the text in the button's content colour. */
public final class LabelContent implements ComposableFunction3 {
    public final String label;
    public final byte kind;

    public LabelContent(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The style is read from the theme provided at ThemeKey.local during this composition
        // rather than stored on the lambda.
        ActionButton.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) ((Composer) composer).consume(ThemeKey.local)).labelStyle,
                (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
