/*
 * Draws the captured text with ActionButton.text and no modifier, colour or style, the same for
 * every kind, and returns Unit; the second argument is not read.
 */
package unnamed;

import kotlin.Unit;

/** A text slot (kind 1 supporting text, 2 field label, 3 selectable value): the text alone. */
public final class TextContent implements ComposableFunction {
    public final String text;
    public final byte kind;

    public TextContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ActionButton.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
