/*
 * Wraps a pointer node source with a release gate: release sets a flag and completes the shared
 * signal, on which awaitFrame and awaitRelease suspend.
 */
package unnamed

/**
 * Delegates density conversions and lets a gesture suspend until it is released.
 */
class DensityGate(
    val density: PointerNodeSource
) : PointerNodeSource by density {
    @JvmField var released: Boolean = false
    @JvmField var waiting: Boolean = false
    @JvmField val signal: Signal = Signal()

    fun release() {
        released = true
        if (signal.isActive()) {
            signal.complete(null)
        }
    }

    suspend fun awaitFrame() {
        signal.await()
        // Clears both flags once the signal arrives.
        released = false
        waiting = false
    }

    suspend fun awaitRelease(): Boolean {
        if (released.not() && waiting.not()) {
            signal.await()
            signal.complete(null)
        }
        // Returns at once when already released or waiting; otherwise reports the flag after the
        // signal.
        return released
    }
}
