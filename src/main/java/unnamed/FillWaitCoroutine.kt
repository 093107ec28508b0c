/*
 * Launches a store fill, suspends until the gate reports release, then launches publishing of that
 * result; neither launched job is joined.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FillWaitCoroutine(
    val scope: CoroutineScope,
    val store: MutableValue<*>,
    val repository: CallbackSink
) {
    suspend operator fun invoke(gate: DensityGate, duration: LongResult) {
        val d = duration.value
        scope.launch { store.fillStore(d, repository) }
        val release = gate.awaitRelease()
        scope.launch { store.publishResult(release, repository) }
    }
}
