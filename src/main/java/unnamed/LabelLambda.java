/*
 * Composes the stored label as plain text and passes no style, unlike LabelContent, which looks up
 * the theme's label style first.
 */
package unnamed;

import kotlin.Unit;

/** A dropdown item's text. */
public final class LabelLambda implements ComposableFunction {
    public final String label;
    public final byte kind;

    public LabelLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ActionButton.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
