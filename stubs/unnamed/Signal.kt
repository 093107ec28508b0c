// Stand-in for the signal the recompose loop sends after a frame (its kind); by the same name the press gate's one-shot release signal, a real CompletableDeferred.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class Signal(@JvmField val kind: Byte = 0) : SignalHandle {
    private val done = CompletableDeferred<Any?>()

    override fun isActive(): Boolean = done.isActive

    override fun complete(value: Any?): Boolean = done.complete(value)

    suspend fun await(): Any? = done.await()
}
