/*
 * Writes a chosen candle index into the range controller.
 */
package unnamed;

import kotlin.Unit;

/** Selects a candle by index: kind 0 from a drag on the price chart (an Int), kind 1 from the slider (a Float). */
public final class RangeSetter implements Invokable {
    public final ProgressController range;
    public final byte kind;

    public RangeSetter(ProgressController range, byte kind) {
        this.range = range;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 1 rounds the slider's float to the nearest index, so 3.6 becomes 4. Every kind
        // other than 0 expects a Float.
        range.setValue(kind == 0 ? (Integer) value : Math.round((Float) value));
        return Unit.INSTANCE;
    }
}
