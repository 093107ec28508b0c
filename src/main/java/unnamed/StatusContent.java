/*
 * Calls ActionButton.text once with the captured message, a modifier from RowSpec.padding over
 * ColorScheme.none with 14 and 12, and contentColor as the text colour. Every other styling
 * argument is zero or null, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

/** Inside a status banner: the message in the banner's content colour, padded from the edge. */
public final class StatusContent implements ComposableFunction {
    public final boolean isError;
    public final boolean isSuccess;
    public final long contentColor;
    public final String text;

    public StatusContent(boolean isError, boolean isSuccess, long contentColor, String text) {
        this.isError = isError;
        this.isSuccess = isSuccess;
        this.contentColor = contentColor;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer is the only input taken from invoke; the second argument is not read.
        ActionButton.text(text, RowSpec.padding(ColorScheme.none, 14.0F, 12.0F), contentColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer,
                0, 0, 262136);
        return Unit.INSTANCE;
    }
}
