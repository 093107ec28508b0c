package unnamed;

public final class StateFlowAdapter implements ValueFlow, StateResolver {
    public final StateFlow delegate;

    public StateFlowAdapter(StateFlow stateFlow) {
        this.delegate = stateFlow;
    }

    /**
     * Always reports suspended after handing the collector to the delegate, whatever the delegate
     * itself returns.
     */
    @Override
    public final Object resolve(StateHolder2 collector, Composer2 composer) {
        delegate.resolve(collector, composer);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
