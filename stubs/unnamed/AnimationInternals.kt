// Stand-in for Compose animation-core's AnimationState, Animatable and animate/animateDecay that the fling and animate jobs call: declarations only (no app job runs them).
package unnamed

typealias ValueVector = VectorValue

class VectorConverter(@JvmField val vectorize: Invokable, @JvmField val values: Invokable)

class ScopeState(@JvmField val source: VectorConverter, value: Any?, @JvmField var graph: ValueVector, @JvmField var timeout: Long,
    @JvmField val finishedTime: Long, @JvmField val flag: Boolean) { @JvmField val state = MutableValue(value) }

class ScopeHolder(@JvmField val holder: ScopeState, @JvmField val source: VectorConverter, @JvmField val target: MutableValue<Any?>,
    @JvmField val running: MutableValue<Boolean>)

class MutableFloatHolder { @JvmField var value = 0f }

class ScopeController { @JvmField var bound = false }

interface TaskSpec { val goal: Any? }

interface ScrollTarget

class AdjustConfig(@JvmField val source: Any?)

class DecayTarget(@JvmField val spec: Any?, @JvmField val converter: VectorConverter, @JvmField val initial: Any?, @JvmField val velocity: ValueVector)

class StepCallback(@JvmField val last: MutableFloatHolder, @JvmField val target: ScrollTarget, @JvmField val holder: MutableFloatHolder,
    @JvmField val config: AdjustConfig, @JvmField val kind: Byte)

enum class RunOutcome { BoundReached, Finished }

object ObjectScopes { @JvmStatic fun create(kind: Int, value: Float): ScopeState = throw UnsupportedOperationException() }

/**
 * Unlike Compose's Float.VectorConverter, which is always available, this stays unset until
 * something assigns it, and reading it first throws.
 */
object Converters { lateinit var floatConverter: VectorConverter }

object VectorUtils { @JvmStatic fun copyOf(vector: ValueVector): ValueVector = throw UnsupportedOperationException() }

object AnimationRunner {
    @JvmStatic fun runWithTimeout(state: ScopeState, animation: Any?, startNanos: Long, frame: Any?, continuation: Continuation): Any? =
        throw UnsupportedOperationException()
}
