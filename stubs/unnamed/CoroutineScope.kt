// Stand-in for kotlinx.coroutines.CoroutineScope as the Kotlin files name it without an import: the real one.
package unnamed

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
