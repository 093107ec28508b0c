/*
 * Runs one step against a shared DensityGate, and stateIndex picks the step. Indices 0, 3 and 6
 * set the gate's waiting flag and complete its signal if that signal is still active. Every other
 * index calls release on the gate. invoke never runs the receiver itself: it asks o for a fresh
 * copy bound to the new completion and runs invokeSuspend on that copy with Unit. Instances hold
 * only the gate and the index, so the gate's waiting flag and signal are the only state that steps
 * share.
 */
package unnamed;

import kotlin.Unit;

public final class BrokerSessionContinuation extends SuspendLambda implements ComposableFunction {

    public final DensityGate controller;
    // Selects whether this coroutine marks the gate as waiting or releases it
    public final byte stateIndex;
    public BrokerSessionContinuation(DensityGate controller, Frame completion, byte stateIndex) {
        // Arity 2 matches the two arguments that invoke receives, the scope and the completion.
        super(2, completion);
        this.stateIndex = stateIndex;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every branch does the same thing, so the result depends only on what invokeSuspend does
        // for the copied index.
        switch(stateIndex) {
            case 0: {
                return ((BrokerSessionContinuation) o((Frame) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((BrokerSessionContinuation) o((Frame) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((BrokerSessionContinuation) o((Frame) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((BrokerSessionContinuation) o((Frame) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((BrokerSessionContinuation) o((Frame) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((BrokerSessionContinuation) o((Frame) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((BrokerSessionContinuation) o((Frame) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((BrokerSessionContinuation) o((Frame) completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Frame o(Frame completion, Object value) {
        // Each copy keeps the same controller and index, but any index outside 0 to 6 becomes 7.
        // invokeSuspend sends 7 to its default branch, so such an index still performs a release.
        switch(stateIndex) {
            case 0: {
                return new BrokerSessionContinuation(controller, completion, (byte) 0);
            }
            case 1: {
                return new BrokerSessionContinuation(controller, completion, (byte) 1);
            }
            case 2: {
                return new BrokerSessionContinuation(controller, completion, (byte) 2);
            }
            case 3: {
                return new BrokerSessionContinuation(controller, completion, (byte) 3);
            }
            case 4: {
                return new BrokerSessionContinuation(controller, completion, (byte) 4);
            }
            case 5: {
                return new BrokerSessionContinuation(controller, completion, (byte) 5);
            }
            case 6: {
                return new BrokerSessionContinuation(controller, completion, (byte) 6);
            }
            default: {
                return new BrokerSessionContinuation(controller, completion, (byte) 7);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(stateIndex) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                // Mark the gate as waiting and wake a pending signal
                controller.waiting = true;
                SignalHandle signal = controller.signal;
                // The flag is set before the signal completes, so whatever the signal wakes
                // already sees waiting as true. The isActive check skips a signal that has already
                // completed.
                if(signal.isActive()) {
                    signal.complete(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                // Indices 1, 2, 4, 5 and any index from 7 up all reach a release branch like this
                // one.
                controller.release();
                return Unit.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                controller.release();
                return Unit.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                // This branch does the same as index 0: it marks the gate as waiting, then
                // completes the signal if it is still active.
                controller.waiting = true;
                SignalHandle signal = controller.signal;
                if(signal.isActive()) {
                    signal.complete(null);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultUtils.throwOnFailure(result);
                controller.release();
                return Unit.INSTANCE;
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                controller.release();
                return Unit.INSTANCE;
            }
            case 6: {
                ResultUtils.throwOnFailure(result);
                // This is the third index that marks the gate as waiting, after 0 and 3.
                controller.waiting = true;
                SignalHandle signal = controller.signal;
                if(signal.isActive()) {
                    signal.complete(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                // This branch also serves the index 7 that o assigns to out-of-range copies.
                controller.release();
                return Unit.INSTANCE;
            }
        }
    }
}
