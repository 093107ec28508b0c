// Stand-in for the Channel the recompose loop signals on: a real kotlinx Channel that keeps the latest signal.
package unnamed

import kotlinx.coroutines.channels.Channel

class SignalChannel {
    @JvmField val channel = Channel<Signal>(Channel.CONFLATED)

    fun send(signal: Signal) {
        channel.trySend(signal)
    }
}
