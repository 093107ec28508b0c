// Stand-in for the compose Recomposer's state as its recompose loop reads it: the lock, the pending work, the changes and values it flushes, and the signals it sends.
package unnamed

class DeskStore {
    @JvmField val prefs = Any()
    @JvmField var waiter: WaitingContinuation? = null
    @JvmField val pending = ArrayList<Any?>()
    @JvmField val changes = ObjectMap()
    @JvmField val trackedSets = Pair(ObjectSet(), ObjectSet())
    @JvmField val tracked = HashSet<Any?>()
    @JvmField val values = HashMap<Any?, Any?>()
    @JvmField val signals = Pair(AtomicCounter(), SignalChannel())
    @JvmField val released = ArrayList<Any?>()

    fun hasPendingWork(): Boolean = pending.isNotEmpty() || changes.size != 0

    fun recordModifications(): Boolean = changes.size != 0

    fun release(entry: Any?) {
        released.add(entry)
    }
}
