// Stand-in for kotlinx.coroutines.channels.BufferedChannel as a producer job reaches it: a real kotlinx Channel that the job sends to, polls and closes.
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

class DeferredCore(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    /** Closes with the cause (cancel also drops what is buffered); false when it was closed already. */
    fun completeInternal(cause: Throwable?, cancel: Boolean): Boolean {
        if (!cancel) return channel.close(cause)
        if (channel.isClosedForSend) return false
        channel.cancel(cause as? CancellationException ?: CancellationException(cause?.message).apply { initCause(cause) })
        return true
    }

    fun selectInternal(handle: SuspendHandle?, value: Any?): Any? = channel.trySend(value)

    fun getState(): Any? = channel.isClosedForSend

    fun resumeWith(value: Any?): Any? = channel.trySend(value)

    fun pollInternal(handle: SuspendHandle?): Any? = channel.tryReceive().getOrNull()
}
