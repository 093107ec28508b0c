package unnamed

import java.net.URLEncoder

suspend fun fetchBacktestReport(model: DeskViewModel, backtestId: String, verbose: Boolean) {
    val json = model.repository.get("/api/backtests/reports/${URLEncoder.encode(backtestId, "UTF-8")}")
    while (true) {
        val prev = model.stateFlow.value
        // Verbose stores the report as analysis, otherwise as report; the loop retries if the
        // state changed after it was read.
        val next = if (verbose) {
            prev.copy(analysis = json)
        } else {
            prev.copy(report = json)
        }
        val prev2 = model.stateFlow
        if (prev2.compareAndSet(prev, next)) break
    }
}

suspend fun prepareBacktestReport(model: DeskViewModel, backtestId: String, verbose: Boolean) {
    model.prepareDesk(backtestId, verbose, isAuto = false, silent = false)
}
