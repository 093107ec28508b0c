// Stand-in for Compose foundation's pointer-gesture internals that the gesture lambdas call: declarations only (no app job runs these lambdas).
package unnamed

typealias EventPhase = LoadPhase

interface StateFlowHolder {
    val info: PointerInfo
    suspend fun awaitEvent(pass: EventPhase): InputEvent
    fun padding(): Long
}

class PointerInfo(@JvmField val size: Long)

class InputEvent(@JvmField val changes: List<PointerChange>, @JvmField val type: Int)

interface PressListener {
    fun onPress()
    fun onRelease()
}

interface SelectionState {
    fun current(): Any?
}

class OutcomeHolder(@JvmField var outcome: Any? = null)

class PressedOutcome(@JvmField val change: PointerChange)

object ReleasedOutcome { @JvmField val instance = Any() }

object CancelledOutcome { @JvmField val instance = Any() }

object Predicates { fun matches(event: InputEvent): Boolean = TODO() }

object Identity { fun same(a: Long, b: Long): Boolean = a == b }

object DownDetection {
    /**
     * Calling these throws NotImplementedError, where Compose's awaitFirstDown suspends until a
     * pointer goes down.
     */
    suspend fun awaitFirstDown(scope: StateFlowHolder, mask: Int): PointerChange = TODO()
    suspend fun awaitFirstDownOn(scope: StateFlowHolder, pass: EventPhase): PointerChange = TODO()
}

/**
 * This also throws NotImplementedError if called.
 */
object ReleaseDetection { suspend fun awaitRelease(scope: StateFlowHolder, down: PointerChange, pass: EventPhase): Boolean = TODO() }

object GestureSupport { suspend fun awaitAllUp(scope: StateFlowHolder, pass: EventPhase) {} }

interface PointerScope
interface TouchSession
interface TouchTarget
interface TouchAction
interface TouchListener
interface TouchHandler
interface PressHandler
interface PressScope

object TouchGestures {
    suspend fun processGesture(scope: PointerScope, down: PointerChange, session: TouchSession, target: TouchTarget, action: TouchAction,
        listener: TouchListener, callback: TouchHandler) {}
}

class PressResetTask(@JvmField val scope: PressScope, completion: Continuation?, @JvmField val kind: Int) : SuspendLambda(2, completion), ComposableFunction {
    override fun invokeSuspend(result: Any?): Any? = Unit
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

class PressEndTask(@JvmField val scope: PressScope, completion: Continuation?, @JvmField val kind: Int) : SuspendLambda(2, completion), ComposableFunction {
    override fun invokeSuspend(result: Any?): Any? = Unit
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

class PressCallbackTask(@JvmField val onPress: PressHandler, @JvmField val scope: PressScope, @JvmField val down: PointerChange,
    completion: Continuation?, @JvmField val kind: Int) : SuspendLambda(2, completion), ComposableFunction {
    override fun invokeSuspend(result: Any?): Any? = Unit
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
