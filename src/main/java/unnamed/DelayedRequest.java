/*
 * Request that collects updates from a flow source and launches start and stop tasks on its own
 * scope. Each of these steps needs the inherited requestSpec to be non-null, except onStart.
 * onStart and onStop do nothing when the request is disabled, or when the matching effect is still
 * the default handler from PhaseTags. The paused flag is what isPaused reports.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DelayedRequest extends BaseRequest {
    public ComposableFunction3 startEffect;
    public ComposableFunction3 endEffect;
    public FlowSource flow;
    public boolean paused;
    public boolean active;

    public DelayedRequest(
            Invokable source,
            boolean loop,
            CallbackSink sink,
            RequestSpec flags
    ) {
        super(source, loop, sink, flags);
    }

    @Override
    public final Object collectUpdates(ContinuationStep step, Continuation completion) {
        RequestSpec spec = requestSpec;
        Unit unit = Unit.INSTANCE;
        if (spec != null) {
            FlowSource flowSource = flow;
            ContinuationStep collector = new ContinuationStep(
                    step,
                    this,
                    spec,
                    null,
                    (byte) 4
            );

            // Throws if flow was not set before collection starts.
            flowSource.getClass();
            Object object = JsonUtils.runScoped(new SuspendBlock(flowSource, collector, null, (byte) 23), completion);
            Object suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
            // Any result other than the suspension marker is replaced by Unit. The caller
            // therefore only ever sees COROUTINE_SUSPENDED, meaning it will be resumed later, or
            // Unit.
            if (object != suspendMarker) {
                object = unit;
            }
            if (object == suspendMarker) {
                return object;
            }
        }
        return unit;
    }

    @Override
    public final void onStart(long j) {
        if (!enabled) {
            return;
        }
        // nothing to launch while the default start handler is set
        if (Objects.areEqual(startEffect, PhaseTags.defaultStart)) {
            return;
        }
        // Launches a PositionTask that carries the start time j, on this request's scope.
        ListBuilders.launch(scope(), null, new PositionTask(this, j, null), 1);
    }

    @Override
    public final void onStop(StateEvent event) {
        if (!enabled) {
            return;
        }
        // nothing to launch while the default stop handler is set
        if (Objects.areEqual(endEffect, PhaseTags.defaultStop)) {
            return;
        }
        RequestSpec spec = requestSpec;
        // Unlike onStart, the stop task also needs a requestSpec; without one the stop event is
        // dropped.
        if (spec != null) {
            ListBuilders.launch(scope(), null, new ContinuationStep(this, event, spec, null, (byte) 5), 1);
        }
    }

    @Override
    public final boolean isPaused() {
        return paused;
    }

}
