// Stand-in for the Channel<Unit> of animator-scale changes and its iterator: a real kotlinx Channel.
package unnamed

import kotlinx.coroutines.channels.Channel

class UpdateChannel(@JvmField val channel: Channel<Any?> = Channel(Channel.CONFLATED))

class UpdateChannelIterator(source: UpdateChannel) {
    private val changes = source.channel.iterator()

    suspend operator fun hasNext(): Boolean = changes.hasNext()

    operator fun next(): Any? = changes.next()
}
