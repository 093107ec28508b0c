/*
 * Adjusts a float by running a decay animation from it and returns what is left, as a resumable
 * two-argument job. The first entry checks the magnitude, then sets up a holder, an animation
 * scope and a step callback. It saves the holder and scope in fields and sets running before
 * handing itself to AnimationRunner as the continuation. A later resume finds running set and
 * restores those fields. If the resume carried a cancellation, it reads the remaining value back
 * from the animation; either way the holder's current value is returned.
 */
package unnamed

import java.util.concurrent.CancellationException

class AdjustValueJob(
    @JvmField val value: Float,
    @JvmField val config: AdjustConfig,
    @JvmField val source: ScrollTarget,
    completion: Continuation?
) : SuspendLambda(2, completion), ComposableFunction {
    /**
     * Kept across the suspension so the resumed call returns the same holder the step callback was
     * given.
     */
    @JvmField var state: MutableFloatHolder? = null
    @JvmField var scope: ScopeState? = null
    /**
     * Set only after the fields above are stored, right before the runner call; its value decides
     * which branch a resume takes.
     */
    @JvmField var running: Boolean = false

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        // The scope is passed to create, and create ignores that argument.
        return (create(completionArg as Continuation, scopeArg) as AdjustValueJob).invokeSuspend(Unit)
    }

    /**
     * Builds a fresh job from the same value, config and source; the value argument is not used.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        val m = this.config
        val n = this.source
        return AdjustValueJob(this.value, m, n, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val running = this.running
        val holder: MutableFloatHolder
        val animation: ScopeState
        var cancelled = false
        if (running) {
            animation = scope!!
            holder = state!!
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: CancellationException) {
                cancelled = true
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val initialValue = value
            // Values within [-1, 1] skip the animation, e.g. 0.5 returns 0.5 at once while -3
            // starts a run; NaN also fails this test and is returned unchanged.
            if (!(Math.abs(initialValue) > 1.0f)) {
                return initialValue
            }
            holder = MutableFloatHolder()
            holder.value = initialValue
            val lastValue = MutableFloatHolder()
            animation = ObjectScopes.create(28, initialValue)
            var outcome: Any? = null
            try {
                val m = config
                val decay = m.source
                val n = source
                // The callback gets lastValue, the source, the holder and the config, so each
                // animation step can write into the holder returned below.
                val callback = StepCallback(lastValue, n, holder, m, 1.toByte())
                state = holder
                scope = animation
                this.running = true
                val initial = animation.state.value
                val velocity = animation.graph
                val converter = Converters.floatConverter
                outcome = AnimationRunner.runWithTimeout(
                    animation,
                    DecayTarget(decay, converter, initial, velocity),
                    Long.MIN_VALUE,
                    callback,
                    this
                )
            } catch (e: CancellationException) {
                cancelled = true
            }
            // A runner result other than the suspend marker means the run ended without
            // suspending, so control falls through to return the holder's value.
            if (!cancelled) {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome !== suspended) {
                    outcome = Unit
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
        }
        if (cancelled) {
            // on cancellation the remaining value is read back from the animation
            holder.value = (animation.source.values.invoke(animation.graph) as Number).toFloat()
        }
        return holder.value
    }
}
