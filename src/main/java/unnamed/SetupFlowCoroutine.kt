/*
 * Drives setup: marks state busy with no error, reloads workspace and setup, then branches on the
 * step computed from state. Step 0 opens the broker page, saves resume preferences and starts
 * broker login, or throws if a stream was already requested. Step 2 may start guided preparation.
 * Step 1 prepares the desk in manual mode and otherwise posts a notice. Every state write uses a
 * compareAndSet retry loop. runEventSourceSetup waits for the source, restores any pending
 * selection through its resolver, then marks it ready.
 */
package unnamed

suspend fun runSetupFlow(model: DeskViewModel) {
    // Each loop retries until the state update wins the compare-and-set.
    while (true) {
        val prev = model.stateFlow.value
        if (model.stateFlow.compareAndSet(prev, prev.copy(error = null, busy = true))) break
    }
    // lastObservedAt is reset only when the desk and setup sections differ.
    if (!ResearchUtils.isSetupEqual(model.getSection("desk"), model.getSection("setup"))) {
        model.lastObservedAt = ""
    }
    model.loadWorkspace(true)
    model.syncSetup(true)
    val stateHolder = model.stateFlow
    val source = model.stateFlow
    val step = ResearchUtils.setupStep(stateHolder.value)
    if (step == 0) {
        val setup = model.getSection("setup")
        if (!setup.optBoolean("stream_requested")) {
            if (!setup.optBoolean("credentials_configured")) {
                while (true) {
                    val prev = source.value
                    if (source.compareAndSet(prev, prev.copy(page = DeskPage.BROKER, busy = false))) break
                }
                return
            }
            model.prefs.edit().putBoolean("resume_prepare", true).putBoolean("resume_journey", true)
                .putString("resume_universe", "nifty50").apply()
            model.startBrokerLogin()
            return
        }
        // This line is reached only when a stream was already requested. error throws
        // IllegalStateException, and busy stays true in state here.
        error("Review Disconnect in Broker & data before replacing Kite access. Fills and exits can depend on this feed.")
    }
    if (step != 1) {
        if (step != 2) {
            while (true) {
                val prev = source.value
                if (source.compareAndSet(prev, prev.copy(busy = false))) break
            }
            return
        }
        // Guided preparation starts only if no confirmation is pending and the target is
        // non-blank; otherwise the function returns without clearing busy.
        if (stateHolder.value.confirmation == null) {
            val target = ResearchUtils.pendingTarget(stateHolder.value)
            if (!target.isBlank()) {
                while (true) {
                    val prev = source.value
                    if (source.compareAndSet(prev, prev.copy(busy = false))) break
                }
                model.prepareGuided(target)
                return
            }
        }
        return
    }
    // A missing mode falls back to "Not available", which counts as not manual.
    val isManual = JsonUtils.optStringOr(model.getSection("desk"), "mode", "Not available") == "manual"
    if (!isManual) {
        while (true) {
            val prev = source.value
            val next = prev.copy(
                notice = "Access verified. Review Manual mode below before replacing strategy data.",
                busy = false
            )
            if (source.compareAndSet(prev, next)) break
        }
        return
    }
    model.prepareDesk("nifty50", false, true, true)
    model.loadWorkspace(true)
}

suspend fun runEventSourceSetup(source: EventSource) {
    source.awaitReady()
    val pending = source.pendingSelection()
    if (pending != null) {
        val text = pending.first
        val range = pending.second.value
        val resolver = source.resolver
        if (resolver != null) {
            resolver.restoreSelection(text, range)
        }
    }
    // ready is set even when nothing was pending or no resolver exists.
    source.ready = true
}
