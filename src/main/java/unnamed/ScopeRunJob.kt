/*
 * Runs a task against a scope's animation state under a time limit and reports how it ended, as a
 * resumable job. The first call converts the input into the holder's graph, sets the scope's
 * target to the task goal and marks the scope running. It then builds a ScopeState and a
 * ScopeController, saves them and hands itself to AnimationRunner. On completion it returns the
 * state with BoundReached or Finished, and on cancellation it rethrows. Both paths dispose the
 * holder's graph, reset its timeout to Long.MIN_VALUE and clear running.
 */
package unnamed

import java.util.concurrent.CancellationException

class ScopeRunJob(
    @JvmField val scope: ScopeHolder,
    @JvmField val input: Any?,
    @JvmField val task: TaskSpec,
    @JvmField val timeoutMillis: Long,
    completion: Continuation?
) : SuspendLambda(1, completion), Invokable {

    @JvmField var state: ScopeState? = null
    @JvmField var controller: ScopeController? = null
    /**
     * Set before the runner call, so a resume restores state and controller from the fields
     * instead of rebuilding them.
     */
    @JvmField var finished: Boolean = false

    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation
        val n = task
        val o1 = timeoutMillis
        return ScopeRunJob(scope, input, n, o1, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val n = task
        var error: CancellationException? = null
        lateinit var state: ScopeState
        lateinit var controller: ScopeController
        if (finished) {
            controller = this.controller!!
            state = this.state!!
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e1: CancellationException) {
                error = e1
            }
        } else {
            ResultChecks.throwOnFailure(result)
            var o1: Any? = null
            try {
                scope.holder.graph = scope.source.vectorize.invoke(input) as ValueVector
                val c1 = n.goal
                scope.target.value = c1
                scope.running.value = true
                val c2 = scope.holder
                val value = c2.state.value
                val tb1 = VectorUtils.copyOf(c2.graph)
                val h = c2.timeout
                val j1 = c2.flag
                state = ScopeState(c2.source, value, tb1, h, Long.MIN_VALUE, j1)
                controller = ScopeController()
                val o2 = timeoutMillis
                val o3 = Callback(scope, state, controller, 2.toByte())
                this.state = state
                this.controller = controller
                finished = true
                o1 = AnimationRunner.runWithTimeout(state, n, o2, o3, this)
            } catch (e1: CancellationException) {
                error = e1
            }
            // A cancellation thrown during setup skips the suspend check and goes straight to
            // cleanup.
            if (error == null && o1 === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        if (error == null) {
            try {
                // The controller's bound flag alone decides which outcome is reported.
                val lb1 = if (controller.bound) RunOutcome.BoundReached else RunOutcome.Finished
                val c1 = scope.holder
                c1.graph.dispose()
                c1.timeout = Long.MIN_VALUE
                scope.running.value = false
                return SharedHolder(state, lb1, 4.toByte())
            } catch (e1: CancellationException) {
                error = e1
            }
        }
        // Reached only with a cancellation, caught on resume, during setup or during the cleanup
        // above.
        finish(error!!)
    }

    private fun finish(error: CancellationException): Nothing {
        val c1 = scope.holder
        c1.graph.dispose()
        c1.timeout = Long.MIN_VALUE
        scope.running.value = false
        throw error
    }
}
