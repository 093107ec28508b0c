/*
 * Runs one of four pointer-gesture routines against a StateFlowHolder, chosen by the variant byte.
 * The untyped first and second fields are cast to whatever inputs that routine needs. Variant 0
 * repeats a block once per gesture. Variant 1 reports press and release to a PressListener.
 * Variant 2 may run a callback after a down. Any other value records a pressed, released or
 * cancelled outcome in a holder.
 */
package unnamed

import java.util.concurrent.CancellationException

class SuspendStepRunner : suspend (StateFlowHolder) -> Unit {
    /**
     * The explicit cases are 0, 1 and 2; every other value takes the outcome-recording branch in
     * invoke.
     */
    private val variant: Byte
    private val first: Any?
    private val second: Any?

    constructor(first: Any?, second: Any?, variant: Byte) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * This constructor fixes variant 1, so the listener is stored in second, which is the field
     * that branch reads.
     */
    constructor(listener: PressListener) {
        this.variant = 1
        this.first = null
        this.second = listener
    }

    override suspend fun invoke(scope: StateFlowHolder) {
        when (this.variant) {
            0.toByte() -> {
                // Runs the block once per gesture while the context stays active.
                val context = this.first as CoroutineContext
                val block = this.second as suspend StateFlowHolder.() -> Unit
                while (JsonUtils.isActive(context)) {
                    try {
                        block(scope)
                        GestureSupport.awaitAllUp(scope, EventPhase.Final)
                    } catch (e: CancellationException) {
                        if (!JsonUtils.isActive(context)) {
                            throw e
                        }
                        GestureSupport.awaitAllUp(scope, EventPhase.Final)
                    }
                }
            }

            1.toByte() -> {
                // Notifies the listener on the first down and again once that pointer is no longer pressed.
                val listener = this.second as PressListener
                val down: PointerChange = DownDetection.awaitFirstDown(scope, 2)
                val downTime: Long = down.uptime
                listener.onPress()
                // Each Main-phase event restarts the wait while the original pointer is present
                // and pressed. An event without it, or with it lifted, fires onRelease once and
                // ends the routine.
                waiting@ while (true) {
                    val event: InputEvent = scope.awaitEvent(EventPhase.Main)
                    val changes = event.changes
                    val size = changes.size
                    for (index in 0 until size) {
                        val change: PointerChange = changes[index]
                        if (Identity.same(change.id, down.id) && change.pressed) {
                            continue@waiting
                        }
                    }
                    listener.onRelease()
                    return
                }
            }

            2.toByte() -> {
                val selection = this.first as SelectionState
                val callback = this.second as Callback
                val down: PointerChange = DownDetection.awaitFirstDownOn(scope, EventPhase.Main)
                val released: Boolean = ReleaseDetection.awaitRelease(scope, down, EventPhase.Initial)
                // The down is awaited in the Main phase and the release in the Initial phase. The
                // callback fires only when awaitRelease reports false and the selection has
                // nothing current.
                if (!released && selection.current() == null) {
                    callback.run()
                }
            }

            else -> {
                // Stores the outcome of the gesture in the holder.
                val pass = this.first as EventPhase
                val holder = this.second as OutcomeHolder
                outer@ while (true) {
                    val event: InputEvent = scope.awaitEvent(pass)
                    val changes = event.changes
                    val size = changes.size
                    for (index in 0 until size) {
                        // The first change that is not a fresh down decides the event. If every
                        // change just went down, the scan falls through and changes[0] becomes the
                        // pressed outcome.
                        if (!ResultUtils.isChangedToDown(changes[index])) {
                            // An event of type 2 records the released outcome before any
                            // consumption or bounds check runs.
                            if (event.type == 2) {
                                holder.outcome = ReleasedOutcome.instance
                                return
                            }
                            val count = changes.size
                            for (other in 0 until count) {
                                val change: PointerChange = changes[other]
                                if (change.isConsumed()) {
                                    holder.outcome = CancelledOutcome.instance
                                    return
                                }
                                val size2 = scope.info.size
                                // Any change that is consumed, or out of bounds for the holder's
                                // size and padding, cancels the gesture.
                                if (ResultUtils.isOutOfBounds(change, size2, scope.padding())) {
                                    holder.outcome = CancelledOutcome.instance
                                    return
                                }
                            }
                            // After those checks pass, the Final phase is also checked for
                            // consumption. Only then does the loop wait for another event in the
                            // original phase.
                            val finalEvent: InputEvent = scope.awaitEvent(EventPhase.Final)
                            val finalChanges = finalEvent.changes
                            val finalCount = finalChanges.size
                            for (other in 0 until finalCount) {
                                if (finalChanges[other].isConsumed()) {
                                    holder.outcome = CancelledOutcome.instance
                                    return
                                }
                            }
                            continue@outer
                        }
                    }
                    holder.outcome = PressedOutcome(changes[0])
                    return
                }
            }
        }
    }
}
