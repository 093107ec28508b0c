/*
 * Captures the slider's item list and range controller for its semantics block, yet invoke reads
 * neither of them and returns Unit without touching the receiver.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** Semantics block of the candle slider; the stand-in toolkit keeps such blocks without running them. */
public final class ItemPredicate implements Invokable {
    public final List items;
    public final ProgressController range;
    public final byte kind;

    public ItemPredicate(List items, ProgressController range, byte kind) {
        this.items = items;
        this.range = range;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
