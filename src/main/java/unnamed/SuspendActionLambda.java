/*
 * Three-argument suspend lambda that refreshes the desk model. invoke reads p1 as a Number, builds
 * a fresh instance bound to the continuation in p2 and runs its body. That body rethrows a failed
 * result before calling viewModel.deskModel.refresh(); p0 is not used.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendActionLambda extends SuspendLambda implements ComposableFunction3 {
    public final PanelState viewModel;

    public SuspendActionLambda(PanelState viewModel, kotlin.coroutines.Continuation composer) {
        super(3, composer);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ((Number) p1).floatValue();
        return new SuspendActionLambda(this.viewModel, (kotlin.coroutines.Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.throwOnFailure($result);
        this.viewModel.deskModel.refresh();
        return Unit.INSTANCE;
    }
}
