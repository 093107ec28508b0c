/*
 * Emits into the collector the result of applying the suspending function to current.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectCoroutine(
    val flow: suspend (Any?) -> Any?
) {
    suspend operator fun invoke(state: FlowCollector<Any?>, current: Any?) {
        state.emit(flow(current))
    }
}
