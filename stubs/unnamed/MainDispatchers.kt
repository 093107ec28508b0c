// Stand-in for the pair of signals that SuspendingInvoker awaits on a WrappedComposition (unidentified): two real CompletableDeferreds per composition, completed by whoever owns each phase.
package unnamed

import java.util.WeakHashMap
import kotlinx.coroutines.CompletableDeferred

class MainDispatchers {
    @JvmField val primary = CompletableDeferred<Unit>()
    @JvmField val secondary = CompletableDeferred<Unit>()
}

private val dispatchersOf = WeakHashMap<WrappedComposition, MainDispatchers>()

/** The composition's signals; WrappedComposition has no such member, so they are kept beside it. */
val WrappedComposition.dispatchers: MainDispatchers
    get() = synchronized(dispatchersOf) { dispatchersOf.getOrPut(this) { MainDispatchers() } }
