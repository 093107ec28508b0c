// Stand-in for kotlin.coroutines.CoroutineContext as the Kotlin files name it without an import: the real one.
package unnamed

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
