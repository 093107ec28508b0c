// Stand-in for kotlin.coroutines.Continuation as the Kotlin files name it, without a type argument.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
