// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (short name tr1, g = compareAndSet): hands every call on to a real MutableStateFlow.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class tr1 implements MutableStateFlow<Object> {
    public final MutableStateFlow<Object> flow;

    public tr1(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public boolean g(Object expect, Object update) { return flow.compareAndSet(expect, update); }

    @Override public Object getValue() { return flow.getValue(); }
    @Override public void setValue(Object value) { flow.setValue(value); }
    @Override public boolean compareAndSet(Object expect, Object update) { return flow.compareAndSet(expect, update); }
    @Override public StateFlow<Integer> getSubscriptionCount() { return flow.getSubscriptionCount(); }
    @Override public void resetReplayCache() { flow.resetReplayCache(); }
    @Override public boolean tryEmit(Object value) { return flow.tryEmit(value); }
    @Override public Object emit(Object value, Continuation<? super kotlin.Unit> c) { return flow.emit(value, c); }
    @Override public List<Object> getReplayCache() { return flow.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation c) { return flow.collect(collector, c); }
}
