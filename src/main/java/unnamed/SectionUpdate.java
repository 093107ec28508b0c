/*
 * Holds the three arguments AnalysisScreen was composed with, plus the caller's changed flags, and
 * when invoked calls ResearchCharts.AnalysisScreen again with them and a fresh composer. The
 * second invoke argument is never read, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of ResearchCharts.AnalysisScreen: composes it again with the arguments it was called with. */
public final class SectionUpdate implements ComposableFunction {
    public final StrategyState state;
    public final DeskViewModel viewModel;
    public final Invokable onAction;
    public final int changed;
    public final byte kind;

    public SectionUpdate(StrategyState state, DeskViewModel viewModel, Invokable onAction, int changed, byte kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        // The lowest bit of changed is set before the flags pass through Dimens.unpackFlags; kind
        // plays no part in the call.
        ResearchCharts.AnalysisScreen(state, viewModel, onAction, (Composer) composerArg, Dimens.unpackFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
