/*
 * Turns a touch position, given as a fraction of the chart's width, into a bar index and reports
 * it through onSelect. The pointer-scope overload does nothing; the selection logic lives only in
 * invoke(Object).
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Drag input of the price chart: a touch at a fraction of the chart's width selects the bar in
 * that slot. The stand-in toolkit has no PointerInputScope, so it hands each touch's fraction to
 * invoke(Object).
 */
public final class PriceRangeContent implements PointerInputEventHandler, Invokable {
    public final Invokable onSelect;
    public final List bars;
    public final byte kind;

    public PriceRangeContent(Invokable onSelect, List bars, byte kind) {
        this.onSelect = onSelect;
        this.bars = bars;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object fraction) {
        // With no bars there is no slot to pick, so nothing is reported.
        if (!bars.isEmpty()) {
            // Fraction 0.5 with 10 bars gives slot 5. clampIndex gets size-1 as its upper limit,
            // and max(0, …) keeps the result non-negative for a touch left of the chart.
            onSelect.invoke(Math.max(0, CollectionUtils.clampIndex((int) ((Float) fraction * bars.size()), bars.size() - 1)));
        }
        return Unit.INSTANCE;
    }
}
