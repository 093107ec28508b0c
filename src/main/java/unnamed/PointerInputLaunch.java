/*
 * Starts pointer handling for a node as a coroutine body. invoke makes a fresh copy bound to the
 * given scope and runs it, and that run launches two child coroutines in the scope, one with the
 * pointer state and one with the event source. It then returns without waiting for them.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PointerInputLaunch extends SuspendLambda implements ComposableFunction {

    public final EventSource eventSource;

    public final PointerNode pointerNode;

    public final PointerState pointerState;

    /**
     * Set only by create; invokeSuspend reads it back as the CoroutineScope.
     */
    public Object scope;

    public PointerInputLaunch(PointerNode pointerNode, PointerState pointerState, EventSource eventSource, Frame completion) {

        super(2, completion);

        this.pointerNode = pointerNode;

        this.pointerState = pointerState;

        this.eventSource = eventSource;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The return value of invokeSuspend is not passed on; invoke always returns Unit.
        PointerInputLaunch launch = (PointerInputLaunch) this.create((Frame) completion, coroutineScope);

        Unit unit = Unit.INSTANCE;
        launch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Frame create(Frame completion, Object scope) {
        PointerState pointerState = this.pointerState;
        EventSource eventSource = this.eventSource;
        PointerInputLaunch launch = new PointerInputLaunch(pointerNode, pointerState, eventSource, completion);
        launch.scope = scope;
        return launch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        PointerState pointerState = this.pointerState;
        PointerNode node = pointerNode;
        ListBuilders.launch(coroutineScope, null, new PointerStateCollector(node, pointerState, null, (byte) 0), 1);

        EventSource eventSource = this.eventSource;

        ListBuilders.launch(coroutineScope, null, new CollectingLambda(node, eventSource, null, (byte) 9), 1);
        return Unit.INSTANCE;
    }
}
