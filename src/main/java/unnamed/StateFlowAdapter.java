/*
 * Wraps a StateFlow as both a ValueFlow and a StateResolver. getValue reads the delegate's current
 * value, while resolve hands collection to the delegate and always reports COROUTINE_SUSPENDED to
 * its caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowAdapter implements ValueFlow, StateResolver {
    public final StateFlow delegate;

    public StateFlowAdapter(StateFlow stateFlow) {
        this.delegate = stateFlow;
    }

    @Override
    public final Object resolve(FlowCollector collector, Continuation continuation) {
        delegate.resolve(collector, continuation);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
