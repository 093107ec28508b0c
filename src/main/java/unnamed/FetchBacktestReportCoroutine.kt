/*
 * Loads a backtest report by id and stores the returned JSON in the view model's state, or hands
 * the id to desk preparation instead; the kind byte picks the path. The stored field depends on
 * verbose.
 */
package unnamed

import java.net.URLEncoder

suspend fun fetchBacktestReport(model: DeskViewModel, backtestId: String, verbose: Boolean) {
    // URL-encoding the id keeps characters such as '/' or '?' from changing the request path.
    val json = model.repository.get("/api/backtests/reports/${URLEncoder.encode(backtestId, "UTF-8")}")
    // Read, copy, compareAndSet retries until no other writer changed the state in between, so
    // concurrent updates to other fields are kept.
    while (true) {
        val prev = model.stateFlow.value
        val next = if (verbose) {
            prev.copy(selectedItemDetail = json)
        } else {
            prev.copy(selectedItem = json)
        }
        val prev2 = model.stateFlow
        if (prev2.compareAndSet(prev, next)) break
    }
}

suspend fun prepareBacktestReport(model: DeskViewModel, backtestId: String, verbose: Boolean) {
    model.prepareDesk(backtestId, verbose, false, false)
}

/** Kind 0 loads a recorded report (verbose: as the comparison report); other kinds prepare the desk. */
class FetchBacktestReportCoroutine(
    val model: DeskViewModel,
    val id: String,
    val verbose: Boolean,
    completion: Continuation?,
    val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind.toInt() == 0) fetchBacktestReport(model, id, verbose) else prepareBacktestReport(model, id, verbose)
    }
}
