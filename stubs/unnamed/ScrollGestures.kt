// Stand-in for Compose foundation's scroll, drag and bring-into-view internals that the scroll lambdas call: declarations only (no app job runs these lambdas).
package unnamed

enum class MutationPriority { Default, UserInput }

typealias DispatcherSet = MutationPriority

interface ScrollLock { suspend fun mutate(priority: MutationPriority, block: Any?) }

interface RequestQueue {
    fun resumeAll()
    fun cancelAll(cause: Throwable?)
}

interface Session

class RunnerStep(@JvmField val session: Session, @JvmField val owner: Owner, @JvmField val action: Action, @JvmField val timeoutMillis: Long,
    @JvmField val job: Job, completion: Continuation?)

interface HttpClientConfig

class SessionBridge(@JvmField val config: HttpClientConfig, @JvmField val spec: RequestSpec, @JvmField val enabled: Boolean,
    @JvmField val reverse: Boolean, @JvmField val interactions: CallbackSink) : Shape

interface SuspendSource {
    suspend fun dispatch(priority: DispatcherSet, block: Any?)
    fun resolve(value: Long): Long
    suspend fun mutate(priority: DispatcherSet, block: Any?)
    suspend fun applyDelta(delta: Long, fling: Boolean)
}

class LongHolder(@JvmField var value: Long = 0L)

class ResultRequest(@JvmField val source: SuspendSource, @JvmField val amount: Long, @JvmField val holder: LongHolder, completion: Continuation?)

class StatusCode(@JvmField val code: Int)

class NoopHandlerImpl

class NoopLogger

class DeviceTarget(@JvmField val source: SuspendSource)

class UserInputEvent(@JvmField val amount: Long)

interface PositionSource { suspend fun animateTo(target: LongResult, spec: Any?) }

object AnimationDefaults { @JvmField val positionSpec: Any? = null }
