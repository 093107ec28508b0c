// Stand-in for the text-selection source that runEventSourceSetup waits on: only the members it calls.
package unnamed

open class EventSource {
    @JvmField var ready = false
    @JvmField var resolver: Resolver? = null
    open suspend fun awaitReady() {}
    open fun pendingSelection(): Pair<String, ReadableValue<*>>? = null

    interface Resolver { fun restoreSelection(text: String, range: Any?) }
}
