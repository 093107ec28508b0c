/*
 * Runs PriceRangeChart again with the bars, indicators, count and drag callback it first received,
 * whenever the composer restarts that scope.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;

/** Restart lambda of ResearchCharts.PriceRangeChart: composes it again with the arguments it was called with. */
public final class PriceRangeRecompose implements ComposableFunction {
    public final List bars;
    public final Set enabledIndicators;
    public final int count;
    public final Invokable onDragEnd;
    /**
     * The change flags of the original call, kept so the restart can pass them on.
     */
    public final int changed;
    public final byte kind;

    public PriceRangeRecompose(List bars, Set enabledIndicators, int count, Invokable onDragEnd, int changed, byte kind) {
        this.bars = bars;
        this.enabledIndicators = enabledIndicators;
        this.count = count;
        this.onDragEnd = onDragEnd;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        // The captured flags get bit 1 set and go through Dimens.unpackFlags, so each restart
        // passes the same adjusted value.
        ResearchCharts.PriceRangeChart(bars, enabledIndicators, count, onDragEnd, (Composer) composerArg, Dimens.unpackFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
