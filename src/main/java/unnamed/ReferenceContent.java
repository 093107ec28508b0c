/*
 * Draws the volume chart for the captured bars inside a card, or skips the whole group when the
 * composer reports nothing to redo.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** Body of the analysis page's "Volume" card: each bar's volume, drawn from a zero baseline. */
public final class ReferenceContent implements ComposableFunction3 {
    public final List bars;
    public final byte kind;

    public ReferenceContent(List bars, byte kind) {
        this.bars = bars;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The low bit and the masked test on changed decide whether this body may be skipped.
        // Skipping calls skipToGroupEnd so the composer stays in step.
        if (composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            ResearchCharts.IndicatorChart(bars, "volume", JsonFieldViews.colorPrimary, true, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
