/*
 * Feeds pointer events to coroutines waiting in awaitPointerEvent. Each waiter is a PendingHandler
 * placed in a shared list under a lock. dispatchChanges copies that list and resumes every waiter
 * whose phase matches the event's phase. onPointerEvent starts the dispatch job on first use,
 * dispatches the event and keeps it while some pointer is unconsumed, so dispatchPendingEvent can
 * later replay it as a cancel. Reset, detach and abandon all cancel the job.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class PointerInputNode extends BaseState implements PointerNode, PointerNodeSource, PointerEventSink {
    public PointerInputEventHandler handler;
    public Object key;
    public Object extraKey;
    public long lastEventTime;
    public MotionEventInfo currentEvent;
    public MotionEventInfo pendingEvent;
    public final NodeList handlers;
    /**
     * The same list object as handlers, so locking it guards the waiting list.
     */
    public final NodeList handlerLock;
    public final NodeList activeHandlers;
    public Job dispatchJob;

    public PointerInputNode(Object key, Object extraKey, PointerInputEventHandler handler) {
        this.key = key;
        this.extraKey = extraKey;
        this.handler = handler;
        this.currentEvent = PointerEventDefaults.EMPTY;
        NodeList list = new NodeList(new PendingHandler[16]);
        this.handlers = list;
        this.handlerLock = list;
        this.activeHandlers = new NodeList(new PendingHandler[16]);
        this.lastEventTime = 0L;
    }

    @Override
    public final void onPointerEvent(MotionEventInfo event, LoadPhase phase, long time) {
        this.lastEventTime = time;
        if (phase == LoadPhase.Initial) {
            // Only the Initial phase replaces currentEvent, so the Main and Final passes of the
            // same event leave it as it was.
            this.currentEvent = event;
        }
        if (this.dispatchJob == null) {
            // Launched only once; cancelPointerInput clears the field, so a later event launches
            // it again.
            this.dispatchJob = ListBuilders.launch(getCoroutineScope(), null, new PointerInputLoop(this, null, (byte) 1), 1);
        }
        dispatchChanges(event, phase);
        List pointers = event.pointers;
        int size = pointers.size();
        int i = 0;

        // The event is kept for a later cancel unless every pointer passes the check.
        while (true) {
            if (i >= size) {
                event = null;
                break;
            }
            // For example, with two pointers where only the first is consumed, the loop stops at
            // the second and the event is kept. With no pointers at all, the event is dropped.
            if (!ResultUtils.isConsumed((PointerSample) pointers.get(i))) {
                break;
            }
            i++;
        }

        this.pendingEvent = event;
    }

    @Override
    public final void onReset() {
        cancelPointerInput();
    }

    public final Object awaitPointerEvent(ComposableFunction block, Frame frame) {
        // The waiter suspends on this continuation, which dispatchChanges resumes with the next
        // event of the matching phase.
        CancellableContinuation cont = new CancellableContinuation(1, SnapshotState.intercepted(frame));
        cont.initCancellability();
        PendingHandler pendingHandler = new PendingHandler(this, cont);
        // The handler is added and its block started under the lock, so a dispatch that copies the
        // list sees either no handler or one whose block has already been started.
        synchronized (this.handlerLock) {
            this.handlers.add(pendingHandler);
            Frame coroutine = SnapshotState.createCoroutineUnintercepted(pendingHandler, pendingHandler, block);
            StartedCoroutine started = new StartedCoroutine(SnapshotState.intercepted(coroutine));
            started.resumeWith(Unit.INSTANCE);
        }

        cont.invokeOnCancellation(new CancelHandler(pendingHandler, (byte) 5));
        return cont.getResult();
    }

    public final void dispatchChanges(MotionEventInfo event, LoadPhase phase) {
        synchronized (this.handlerLock) {
            NodeList active = this.activeHandlers;
            NodeList waiting = this.handlers;
            // Waiting handlers are appended, not moved, so the waiting list keeps them. Code
            // resumed below registers new handlers in the waiting list, not in the copy being
            // walked.
            active.addAll(active.size, waiting);
        }

        try {
            switch (phase.ordinal()) {
                case 0:
                case 2: {
                    NodeList active = this.activeHandlers;
                    Object[] content = active.content;
                    int size = active.size;
                    for (int i = 0; i < size; i++) {
                        PendingHandler pending = (PendingHandler) content[i];
                        if (phase == pending.phase) {
                            CancellableContinuation continuation = pending.continuation;
                            if (continuation != null) {
                                // The continuation is cleared before resuming, so the same
                                // continuation is never resumed twice.
                                pending.continuation = null;
                                continuation.resumeWith(event);
                            }
                        }
                    }
                    break;
                }
                case 1: {
                    // The main pass walks the handlers in reverse order.
                    NodeList active = this.activeHandlers;
                    int index = active.size - 1;
                    Object[] content = active.content;
                    if (index < content.length) {
                        for (; index >= 0; index--) {
                            PendingHandler pending = (PendingHandler) content[index];
                            if (phase == pending.phase) {
                                CancellableContinuation continuation = pending.continuation;
                                if (continuation != null) {
                                    pending.continuation = null;
                                    continuation.resumeWith(event);
                                }
                            }
                        }
                    }
                    break;
                }
                default:
                    // A phase with any other ordinal throws here, and the finally block still
                    // empties activeHandlers.
                    throw new NoWhenBranchMatchedException();
            }
        } finally {
            this.activeHandlers.clear();
        }
    }

    public final void cancelPointerInput() {
        JobHandle job = this.dispatchJob;
        if (job != null) {
            // Cancels with a PointerResetException; when no job is running, nothing happens.
            job.cancel(new PointerResetException("Pointer input was reset", (byte) 2));
            this.dispatchJob = null;
        }
    }

    @Override
    public final void onDetach() {
        cancelPointerInput();
    }

    @Override
    public final float getDensity() {
        return NodeOwners.owner(this).density.getDensity();
    }

    @Override
    public final void onAbandon() {
        cancelPointerInput();
    }

    @Override
    public final void dispatchPendingEvent() {
        MotionEventInfo pending = this.pendingEvent;
        if (pending == null) {
            return;
        }
        List pointers = pending.pointers;
        int size = pointers.size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            // A pending event is replayed only if at least one pointer is pressed; if none is
            // pressed, pendingEvent is left unchanged.
            if (((PointerSample) pointers.get(i)).pressed) {
                // Replay the last event as released pointers so waiting handlers see a cancel.
                ArrayList list = new ArrayList<>(pointers.size());
                int count = pointers.size();
                // index starts at 0 and the method returns after this loop, so every pointer is
                // copied, including those before the first pressed one.
                for (; index < count; index++) {
                    PointerSample sample = (PointerSample) pointers.get(index);
                    long id = sample.id;
                    long time = sample.time;
                    long previousTime = sample.previousTime;
                    float pressure = sample.pressure;
                    boolean pressed = sample.pressed;
                    int flags = sample.flags;
                    list.add(new PointerSample(id, previousTime, time, false, pressure, previousTime, time, pressed, pressed, flags, 0L, 1.0F, 0L));
                }

                MotionEventInfo cancelEvent = new MotionEventInfo(list, null);
                // The synthetic event becomes currentEvent and goes through all three phases
                // before the pending event is dropped.
                this.currentEvent = cancelEvent;
                this.dispatchChanges(cancelEvent, LoadPhase.Initial);
                this.dispatchChanges(cancelEvent, LoadPhase.Main);
                this.dispatchChanges(cancelEvent, LoadPhase.Final);
                this.pendingEvent = null;
                return;
            }
        }
    }

    @Override
    public final float getFontScale() {
        return NodeOwners.owner(this).density.getFontScale();
    }
}
