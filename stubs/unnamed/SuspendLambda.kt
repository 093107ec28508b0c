// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a state machine resumed by real suspend code, whose invokeSuspend takes the raw result as the files override it.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(
    @JvmField val arity: Int,
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?,
) : Frame {
    private var intercepted: kotlin.coroutines.Continuation<Any?>? = null

    /** One step: result is the value resumed with, or a failure that ResultChecks.throwOnFailure rethrows. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    // A finished step (value or failure) resumes the completion.
    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        val dispatched = intercepted
        if (dispatched != null && dispatched !== this) context[ContinuationInterceptor]?.releaseInterceptedContinuation(dispatched)
        // Kotlin stores a completed-continuation marker here instead; storing this means a later
        // intercepted() hands back the frame itself.
        intercepted = this
        // Resumes the completion directly, one nested call per enclosing lambda, where Kotlin's
        // BaseContinuationImpl.resumeWith walks up the completion chain in a loop.
        completion!!.resumeWith(outcome)
    }

    /** This frame as its dispatcher resumes it, as Kotlin's ContinuationImpl.intercepted does. */
    fun intercepted(): kotlin.coroutines.Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }

    // The files write create with the completion first, as create(Frame, value) or o(Frame, value) in Java and
    // create(Continuation, value) in Kotlin; create(value, completion) reaches whichever the class has.
    @Suppress("UNCHECKED_CAST")
    open fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        create(completion as kotlin.coroutines.Continuation<Any?>, value) as kotlin.coroutines.Continuation<Unit>

    open fun create(completion: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?> =
        create(completion as? Frame ?: FrameOf(completion), value)

    open fun create(completion: Frame, value: Any?): Frame = o(completion, value)

    open fun o(completion: Frame, value: Any?): Frame =
        throw UnsupportedOperationException("create(value, completion) has not been overridden")

    /** A real continuation seen as a Frame: resumes it and shares its context. */
    private class FrameOf(val continuation: kotlin.coroutines.Continuation<Any?>) : Frame {
        override val context: CoroutineContext get() = continuation.context

        override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
    }
}
