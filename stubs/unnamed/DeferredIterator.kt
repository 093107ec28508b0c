// Stand-in for BufferedChannel's iterator: the real channel iterator of the core.
package unnamed

class DeferredIterator(core: DeferredCore) {
    @JvmField val iterator = core.channel.iterator()
}
