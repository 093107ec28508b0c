/*
 * Holds the state of a paper-trading desk screen in one StateFlow and loads server data into it.
 * It unlocks a stored device credential with a biometric prompt, opens a session and then polls
 * the desk in the background. Each load goes through launchLoad, which records a load generation
 * and a session generation. loadWorkspace fetches the sections for the current page and merges
 * them into state only if neither generation has moved since it started. resetState and
 * cancelPendingJob bump those counters, so late results from older sessions or cancelled loads are
 * dropped. Confirmations, inspection flags and resume flags in SharedPreferences gate actions
 * whose server outcome may be unknown.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.net.URI
import java.net.URLEncoder
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

/**
 * The polling loop in init runs for the whole life of the ViewModel. It only loads while the state
 * reports signedIn.
 */
class DeskViewModel(application: Application) : ViewModel() {
    /**
     * Incremented only by resetState. A load or unlock callback that captured an older value
     * discards its result.
     */
    private var sessionGeneration = 0
    /**
     * The most recent job started by launchLoad. A foreground load cancels it, and a background
     * refresh is skipped while it is active.
     */
    private var loadJob: Job? = null
    /**
     * Incremented by launchLoad, resetState and cancelPendingJob. loadWorkspace and launchLoad
     * compare it with the value captured at start to tell whether they are still the newest load.
     */
    private var loadGeneration = 0
    /**
     * Written after each merged load. Nothing in this class reads it back.
     */
    private var lastLoadedAt = 0L
    @JvmField var pendingSection: String? = null
    @JvmField val credentials = CredentialStore(application)
    /**
     * Survives sign-out and process death. It holds the inspect flags, resume flags for broker
     * login, pending ids and the download request id.
     */
    @JvmField val prefs: SharedPreferences = application.getSharedPreferences("recovery", Context.MODE_PRIVATE)
    private val transport = HttpTransport(HttpClients.create())
    /**
     * The callback passes its argument to resetState as the error message shown after the reset.
     */
    @JvmField val api = ApiClient(transport) { resetState(it) }
    /**
     * hasCredential needs both the encrypted credential file and the key alias in the Android
     * keystore. A file without its key, or a key without its file, counts as no credential.
     */
    private val _state = MutableStateFlow(
        StrategyState(
            hasCredential = credentials.file.baseFile.exists() && KeyStore.getInstance("AndroidKeyStore").run { load(null); containsAlias("agentic-trader.phone.v1") },
            inspectActivity = prefs.getBoolean("inspect_activity", false),
            inspectPage = readInspectPage(),
        ),
    )
    val state: StateFlow<StrategyState> = _state.asStateFlow()
    /**
     * Starts at construction time. Without a session refresh, the first poll therefore waits a
     * full interval.
     */
    private var lastRefreshAt = SystemClock.elapsedRealtime()
    /**
     * The canonical observed_at of the desk whose broker profile syncSetup last re-verified. It
     * stops that check from repeating for the same observation.
     */
    var lastObservedAt = ""
    /**
     * The preparation key of the last audit syncSetup started. Cleared whenever the job is not
     * reviewable or the audit fails, so the next call retries.
     */
    private var lastPreparationKey = ""

    init {
        viewModelScope.launch {
            // While signed in, the desk refreshes in the background. A refresh that cannot reach
            // the server marks the shown data stale until a later one succeeds.
            while (true) {
                delay(REFRESH_MILLIS)
                // For example, a session opened at 100000 ms with a wake at 107000 gives a gap of
                // 7000, which is below 15000, so that cycle is skipped. The wake at 122000 gives
                // 22000 and triggers a refresh.
                if (!state.value.signedIn || SystemClock.elapsedRealtime() - lastRefreshAt < REFRESH_MILLIS) continue
                lastRefreshAt = SystemClock.elapsedRealtime()
                // A background load does not set loading. launchLoad also skips it while another
                // job is active, a confirmation is open, refresh is paused or a page change is
                // pending.
                launchLoad("", true) {
                    try {
                        loadWorkspace(false)
                    } catch (failure: ApiException) {
                        // Statuses 1 to 499, and any failure after sign-out, surface as an error
                        // through launchLoad. Status 0, which loadWorkspace uses for its own
                        // checks, and statuses of 500 or more only set stale.
                        if (failure.status in 1..499 || !state.value.signedIn) throw failure
                        _state.update { it.copy(stale = true) }
                        return@launchLoad
                    }
                    _state.update { it.copy(stale = false) }
                }
            }
        }
    }

    /** Marks an inspection as finished when the inspected page reports its result. */
    fun finishInspection(page: DeskPage, message: String) {
        // Only the page that was recorded as needing inspection can end the inspection. A result
        // from any other page is ignored.
        if (state.value.inspectActivity && state.value.inspectPage == page) {
            // The flag is cleared in prefs as well, so a restart reads it as finished.
            prefs.edit().putBoolean("inspect_activity", false).apply()
            _state.update { it.copy(inspectActivity = false, notice = message) }
        }
    }

    /**
     * A missing or unknown stored name falls back to HISTORY, because valueOf throws and
     * runCatching catches it.
     */
    fun readInspectPage(): DeskPage =
        runCatching { DeskPage.valueOf(prefs.getString("inspect_page", "HISTORY")!!) }.getOrElse { DeskPage.HISTORY }

    suspend fun loadWorkspace(checkSetup: Boolean) {
        // Both generations are captured before the first request. Any reset, cancellation or newer
        // load during the requests makes the result stale at the later check.
        val generation = sessionGeneration
        val load = loadGeneration
        val desk = api.get("/api/desk")
        val fetchedAt = SystemClock.elapsedRealtime()
        // The desk counts as complete only when its mode is one of the three known values, its
        // revision is exactly 32 lowercase hex characters and its account object is non-empty. An
        // uppercase revision, for example, fails the check.
        val complete = listOf("manual", "approval", "automatic").contains(desk.optStringOr("mode", "Not available")) &&
            Pattern.compile("[a-f0-9]{32}").matcher(desk.optStringOr("revision", "Not available")).matches() &&
            childObject("account", desk).length() > 0
        // Thrown with status 0, so the background loop treats it as stale rather than as an error.
        if (!complete) {
            throw ApiException(0, "Account response is incomplete. Recheck server status before taking action.", "/api/desk", false)
        }
        // Any account mode other than paper stops the load before any section is stored.
        if (childObject("account", desk).optStringOr("mode", "Not available") != "paper") {
            throw ApiException(0, "This app supports a paper account only. The server account environment is incompatible.", "/api/desk", false)
        }
        // A linked map keeps the fetch order, so desk is merged first.
        val sections = linkedMapOf<String, JSONObject>("desk" to desk)
        val page = state.value.page
        // The environment is fetched once and then reused from the cache until a reset empties the
        // sections.
        if (getSection("environment").length() == 0) {
            sections["environment"] = fetchOptional("/api/trading-environment")
        }
        if (listOf(DeskPage.HOME, DeskPage.STRATEGY, DeskPage.BROKER, DeskPage.SETTINGS).contains(page)) {
            sections["setup"] = api.get("/api/setup")
        }
        if (listOf(DeskPage.HOME, DeskPage.DISCOVER, DeskPage.PORTFOLIO, DeskPage.SETTINGS, DeskPage.LEARN).contains(page)) {
            sections["views"] = api.get("/api/workspace/views")
        }
        // Page-specific sections, keyed by DeskPage ordinal.
        when (page.ordinal) {
            2 -> sections["analysis"] = loadAnalysis()
            14 -> sections["devices"] = api.get("/api/mobile/devices")
            6 -> sections["portfolio"] = fetchOptional("/api/paper/portfolio")
            7 -> sections["activity"] = api.get("/api/activity")
            8 -> {
                val policies = api.get("/api/investment-policies")
                sections["policies"] = policies
                // A policy draft whose save had an unknown outcome is confirmed once its id
                // appears among the server's drafts. The stored id is then dropped and the
                // inspection ends.
                val pendingPolicyId = prefs.getString("pending_policy_id", null)
                if (pendingPolicyId != null &&
                    childList("drafts", policies).any { it.optStringOr("draft_id", "Not available") == pendingPolicyId }
                ) {
                    prefs.edit().remove("pending_policy_id").apply()
                    finishInspection(DeskPage.POLICY, "The earlier draft save is recorded. No duplicate snapshot was created.")
                    _state.update { it.copy(unsavedChanges = false) }
                }
            }
            9 -> {
                sections["resources"] = api.get("/api/backtests/resources")
                val jobs = api.get("/api/backtests/jobs")
                sections["jobs"] = jobs
                // A pending backtest counts as recorded when any listed job has the same
                // request_key. The stored request is then removed and the inspection ends.
                val pending = pendingJob
                if (pending != null &&
                    childList("jobs", jobs).any {
                        it.optStringOr("request_key", "Not available") == pending.optStringOr("request_key", "Not available")
                    }
                ) {
                    prefs.edit().remove("pending_backtest").apply()
                    finishInspection(DeskPage.BACKTEST, "The earlier backtest request is recorded. No new run was submitted.")
                }
            }
            10 -> sections["console"] = api.get("/api/console")
        }
        // The generation check drops results that a reset or newer load has replaced. The next
        // line also drops results once the user has signed out or moved to another page.
        if (generation != sessionGeneration || load != loadGeneration) return
        if (!state.value.signedIn || state.value.page != page) return
        lastLoadedAt = SystemClock.elapsedRealtime()
        _state.update { current ->
            // Keep the existing instance when the content did not change.
            val merged = sections.mapValues { (key, value) ->
                current.sections[key]?.takeIf { it.toString() == value.toString() } ?: value
            }
            // Sections not fetched this time stay as they were. An error is cleared only when busy
            // was set.
            current.copy(
                sections = current.sections + merged,
                error = if (current.busy) null else current.error,
                busy = false,
                updatedAt = fetchedAt,
            )
        }
        // Automatic preparation starts only when every listed condition holds: nothing open,
        // nothing unsaved, nothing paused or busy, a manual desk and journey step 2. autoPrepare
        // is turned off first, so it runs once.
        if (checkSetup && listOf(DeskPage.HOME, DeskPage.STRATEGY).contains(page)) {
            syncSetup(true)
            val current = state.value
            if (current.autoPrepare && current.confirmation == null && !current.unsavedChanges &&
                current.pendingPage == null && !current.refreshPaused && !current.inspectActivity && !current.busy &&
                listOf(DeskPage.HOME, DeskPage.STRATEGY).contains(current.page) &&
                getSection("desk").optStringOr("mode", "Not available") == "manual" && journeyStep(current) == 2
            ) {
                val strategyMode = recommendedStrategyMode(current)
                if (!strategyMode.isBlank()) {
                    _state.update { it.copy(autoPrepare = false) }
                    prepareGuided(strategyMode)
                }
            }
        }
        // While the download is watched, each load checks the job state. Ready for review ends the
        // watch with a notice. Interrupted, failed or cancelled ends it with the title-cased job
        // error.
        if (state.value.preparationWatch) {
            val job = childObject("job", childObject("preparation", getSection("desk")))
            when (job.optStringOr("state", "Not available")) {
                "ready_for_review" -> {
                    _state.update { it.copy(preparationWatch = false, notice = "Your data is ready. Review the setup to finish.") }
                    return
                }
                "interrupted", "failed", "cancelled" -> _state.update {
                    it.copy(
                        preparationWatch = false,
                        error = titleCase(job.optStringOr("error", "Not available")) + ". Inspect the preparation details before retrying.",
                    )
                }
            }
        }
    }

    /**
     * Runs as a foreground load. It cancels any background job and shows the refreshing text.
     */
    fun refresh() = launchLoad("Refreshing", false) { loadWorkspace(false) }

    fun setError(message: String?) { _state.update { it.copy(error = message) } }

    /**
     * Does nothing unless isPaperAccount allows actions. It cancels background refresh so the
     * confirmation is not replaced by a reload.
     */
    fun showConfirmation(title: String, summary: String, endpoint: String, payload: JSONObject, preview: JSONObject) {
        if (!isPaperAccount()) return
        cancelPendingJob()
        // Parsing the text again makes an independent copy. Later changes the caller makes to
        // payload do not reach the confirmed request.
        val frozenPayload = JSONObject(payload.toString())
        _state.update {
            it.copy(confirmation = ConfirmationRequest(title, summary, preview, "Confirm", ApiRequestJob(endpoint, this, frozenPayload, null) as suspend () -> Unit))
        }
    }

    /**
     * Replaces one section without touching loading or error.
     */
    fun putCachedSection(key: String, value: JSONObject) {
        _state.update { it.copy(sections = it.sections + (key to value)) }
    }

    /**
     * The default timeframe is read when the call is made. Opening research without a timeframe
     * keeps the one already shown.
     */
    fun openResearch(symbol: String, timeframe: String = state.value.timeframe) {
        _state.update { it.copy(page = DeskPage.ANALYSIS, selectedSymbol = symbol, timeframe = timeframe) }
        launchLoad("Loading saved price research", false) { refreshAnalysis() }
    }

    fun setRefreshPaused(paused: Boolean) {
        // Pausing is allowed only when signed in, idle and with no confirmation open. Pausing also
        // cancels any background refresh in flight.
        if (state.value.signedIn && !state.value.loading && state.value.confirmation == null) {
            cancelPendingJob()
            _state.update { it.copy(refreshPaused = paused) }
        }
    }

    suspend fun startBrokerLogin() {
        val response = api.post("/api/mobile/broker/login")
        val url = URI(response.getString("login_url"))
        // The login URL is accepted only over https to the one broker host checked here. Any other
        // destination throws before the attempt id is saved.
        if (url.scheme == "https" && url.host == "kite.zerodha.com") {
            // createSession reads this attempt id after the next unlock to resume the broker flow.
            prefs.edit().putString("broker_attempt", response.getString("attempt_id")).apply()
            _state.update {
                it.copy(notice = "Complete Zerodha login, return here and unlock to continue.", loginUrl = url.toString())
            }
            return
        }
        error("Unexpected broker login destination.")
    }

    fun launchLoad(message: String, background: Boolean, block: suspend () -> Unit) {
        // Any request made while a foreground load is running is ignored, whether it is background
        // or foreground.
        if (state.value.loading) return
        if (background) {
            val job = loadJob
            if (job != null && job.isActive || state.value.confirmation != null || state.value.refreshPaused ||
                state.value.pendingPage != null
            ) {
                return
            }
        }
        // A foreground load replaces whatever job was running. The older job's result is then
        // discarded by the generation check.
        if (!background) loadJob?.cancel()
        val generation = ++loadGeneration
        val session = sessionGeneration
        if (!background) _state.update { it.copy(loading = true, loadingText = message, error = null) }
        loadJob = viewModelScope.launch {
            try {
                block()
            } catch (failure: CancellationException) {
                throw failure
            } catch (failure: Exception) {
                // Errors and the loading reset apply only while this load is still the newest in
                // the same session. A superseded load stays silent.
                if (generation == loadGeneration && session == sessionGeneration) setError(failure.message)
            } finally {
                if (!background && generation == loadGeneration && session == sessionGeneration) {
                    _state.update { it.copy(loading = false, loadingText = null) }
                }
            }
        }
    }

    override fun onCleared() { api.cancelAll() }

    /**
     * Only stores the preference and shows the notice. Nothing here schedules alerts.
     */
    fun setProposalAlerts(enabled: Boolean) {
        prefs.edit().putBoolean("proposal_alerts", enabled).apply()
        _state.update {
            it.copy(
                notice = if (enabled) {
                    "Proposal alerts are enabled while this app stays unlocked. Background push is unavailable."
                } else {
                    "Proposal alerts are off. Android notification permission can be managed in system settings."
                },
                alertsEnabled = enabled,
            )
        }
    }

    /**
     * Serves as the gate for every action. Beyond a paper account it needs a signed-in, idle state
     * that is not busy and not inspecting.
     */
    fun isPaperAccount(): Boolean {
        val current = state.value
        val account = childObject("account", getSection("desk"))
        return current.signedIn && !current.loading && !current.busy && !current.inspectActivity &&
            account.optStringOr("mode", "Not available") == "paper"
    }

    /**
     * Skipped while inspecting or busy. The first block re-verifies the broker profile, and the
     * second fetches the preparation audit.
     */
    suspend fun syncSetup(auto: Boolean) {
        if (state.value.inspectActivity || state.value.busy) return
        var desk = getSection("desk")
        var setup = getSection("setup")
        val observed = canonicalTime(desk.optStringOr("observed_at", ""))
        // The profile is re-verified at most once per observed_at. That happens only when the
        // broker session is unverified but credentials and an access token exist.
        if (auto && !observed.isBlank() && !isBrokerSessionVerified(desk, setup) &&
            setup.optBoolean("credentials_configured") && setup.optBoolean("access_token_available") &&
            lastObservedAt != observed
        ) {
            lastObservedAt = observed
            _state.update { it.copy(checkingSavedData = true, syncWarning = null) }
            try {
                try {
                    putCachedSection("setup", api.post("/api/setup/profile"))
                    putCachedSection("desk", api.get("/api/desk"))
                } catch (failure: ApiException) {
                    // A 409 falls back to the stored setup and a warning.
                    if (failure.status != 409) throw failure
                    putCachedSection("setup", api.get("/api/setup"))
                    putCachedSection("desk", api.get("/api/desk"))
                    _state.update {
                        it.copy(syncWarning = "Saved Kite access could not be verified. Continue to check again or sign in. Check connectivity if sign-in is still current.")
                    }
                }
            } finally {
                _state.update { it.copy(checkingSavedData = false) }
            }
            desk = getSection("desk")
            setup = getSection("setup")
        }
        // An audit is fetched only for jobs that are ready_for_review or installed. Any other
        // state clears the audit key, so a later ready job triggers a new audit.
        val job = childObject("job", childObject("preparation", desk))
        val key = preparationKey(desk, setup)
        if (!listOf("ready_for_review", "installed").contains(job.optStringOr("state", "Not available"))) {
            lastPreparationKey = ""
            _state.update { it.copy(preparationAuditKey = "") }
            return
        }
        // The same preparation key means the audit is current, so no request is made.
        if (key == lastPreparationKey) return
        lastPreparationKey = key
        _state.update { it.copy(checkingSavedData = true) }
        try {
            val audit = api.get("/api/desk/preparation/audit")
            val latestDesk = api.get("/api/desk")
            putCachedSection("desk", latestDesk)
            // The audit is stored only when the desk fetched just after it still gives the same
            // key. If the preparation changed meanwhile, the old audit is not attached.
            if (key == preparationKey(latestDesk, setup)) {
                putCachedSection("dailyAudit", audit)
                _state.update { it.copy(preparationAuditKey = key, syncWarning = null) }
            }
        } catch (failure: CancellationException) {
            lastPreparationKey = ""
            throw failure
        } catch (failure: ApiException) {
            lastPreparationKey = ""
            // A 401 propagates. Other API failures become a warning that keeps the audit key
            // empty.
            if (failure.status == 401) throw failure
            _state.update {
                it.copy(
                    preparationAuditKey = "",
                    syncWarning = "Saved data could not be checked. Retrying automatically; account status is shown separately. No download or trade was started.",
                )
            }
        } finally {
            _state.update { it.copy(checkingSavedData = false) }
        }
    }

    fun checkReadiness(mode: String) {
        // Only the three known modes are checked, and only when actions are allowed and no
        // confirmation is open.
        if (isPaperAccount() && listOf("manual", "approval", "automatic").contains(mode) && state.value.confirmation == null) {
            launchLoad("Checking ${titleCase(mode)} readiness", false) { syncSetup(false) }
        }
    }

    @Throws(JSONException::class)
    suspend fun createSession(device: JSONObject) {
        // The device secret is removed from the caller's object whether the request succeeds or
        // throws.
        val response = try {
            transport.request("POST", "/api/mobile/session", null, device)
        } finally {
            device.remove("device_secret")
        }
        api.accessToken = response.getString("access_token")
        lastRefreshAt = SystemClock.elapsedRealtime()
        // Builds a fresh state rather than copying the old one. Sections, page and notices from
        // before the session are dropped, and only loading text and stored preferences carry over.
        _state.update { current ->
            StrategyState(
                signedIn = true,
                hasCredential = true,
                loading = current.loading,
                loadingText = current.loadingText,
                inspectActivity = prefs.getBoolean("inspect_activity", false),
                sessionExpiresAt = response.optStringOr("expires_at", ""),
                inspectPage = readInspectPage(),
                alertsEnabled = prefs.getBoolean("proposal_alerts", false),
            )
        }
        loadWorkspace(false)
        // The broker flow resumes only when an attempt id was saved by startBrokerLogin.
        val attempt = prefs.getString("broker_attempt", null) ?: return
        val status = api.get("/api/mobile/broker/login/" + attempt)
        // The attempt is kept only while the server still waits for login. Any other answer ends
        // it.
        if (status.optStringOr("state", "Not available") != "waiting_for_login") {
            prefs.edit().remove("broker_attempt").apply()
        }
        // A prepare started before login is resumed only after the broker reports verified.
        // Otherwise the server's message is shown as a notice.
        if (status.optStringOr("state", "Not available") != "verified" || !prefs.getBoolean("resume_prepare", false)) {
            _state.update { it.copy(notice = status.optStringOr("message", "Not available")) }
            return
        }
        prefs.edit().remove("resume_prepare").apply()
        val journey = prefs.getBoolean("resume_journey", false)
        prefs.edit().remove("resume_journey").apply()
        _state.update { it.copy(autoPrepare = journey) }
        // Resumes with the saved universe, falling back to nifty50. Because resumed is true,
        // prepareDesk skips re-verifying a verified session.
        prepareDesk(prefs.getString("resume_universe", "nifty50")!!, false, journey, true)
        loadWorkspace(true)
    }

    /**
     * Starts only when actions are allowed and no confirmation is open.
     */
    fun resumeDailySetup() {
        if (isPaperAccount() && state.value.confirmation == null) {
            launchLoad("Continuing your daily setup", false) { runSetupFlow(this) }
        }
    }

    /**
     * An absent section yields a new empty object. Changes made to it are not stored.
     */
    fun getSection(key: String): JSONObject {
        return state.value.sections[key] ?: JSONObject()
    }

    fun submitAction(path: String, message: String, body: JSONObject = JSONObject()) {
        if (!isPaperAccount()) return
        // The workspace reloads only after the POST succeeds. A failure ends the load with its
        // message.
        launchLoad(message, false) { api.request("POST", path, body); loadWorkspace(false) }
    }

    /**
     * Despite the name, this sets the unsavedChanges flag. selectSection reads that flag to hold
     * page changes.
     */
    fun setLoading(loading: Boolean) { _state.update { it.copy(unsavedChanges = loading) } }

    /**
     * Enabling clears unsaved changes and goes to the held page. Disabling keeps the changes and
     * drops the held page.
     */
    fun setAutoRefresh(enabled: Boolean) {
        val pending = state.value.pendingPage
        _state.update { it.copy(unsavedChanges = if (enabled) false else it.unsavedChanges, pendingPage = null) }
        if (enabled && pending != null) selectSection(pending)
    }

    fun clearError() { _state.update { it.copy(error = null) } }

    suspend fun loadAnalysis(): JSONObject {
        val current = state.value
        // Both values are URL-encoded. For example, timeframe 1d with symbol ABC gives
        // /api/research/series?timeframe=1d&symbol=ABC. An intraday timeframe goes to
        // /api/analysis instead.
        val timeframe = URLEncoder.encode(current.timeframe, "UTF-8")
        val symbol = current.selectedSymbol
        val query = "?timeframe=$timeframe${if (symbol.isBlank()) "" else "&symbol=" + URLEncoder.encode(symbol, "UTF-8")}"
        val base = if (listOf("1d", "1w", "1mo").contains(current.timeframe)) "/api/research/series" else "/api/analysis"
        // A 404 or 409 produces an unavailable placeholder instead of an error.
        return fetchOptional(base + query)
    }

    /**
     * The session is ended first, then the credential file and the keystore entry are deleted, so
     * unlock cannot start again.
     */
    fun forgetDevice() {
        resetState(null)
        credentials.file.delete()
        KeyStore.getInstance("AndroidKeyStore").run { load(null); deleteEntry("agentic-trader.phone.v1") }
        _state.value = StrategyState(notice = null)
    }

    /** The session generation a biometric prompt started under; its result counts only while it holds. */
    fun keyVersion(): Int = sessionGeneration

    /** Unlock: the stored credential is decrypted once a strong biometric authorises the key, then opens a session. */
    fun unlock(host: PairingTarget) {
        // Unlock is refused while loading, when already signed in or when there is no stored
        // credential.
        if (state.value.loading || state.value.signedIn || !state.value.hasCredential) return
        val generation = sessionGeneration
        val cipher = try {
            credentials.decryptCipher()
        } catch (failure: KeyPermanentlyInvalidatedException) {
            setError("Changed biometric enrollment invalidated this phone's key. Pair this phone again.")
            return
        } catch (failure: GeneralSecurityException) {
            setError(failure.message)
            return
        }
        // The prompt's result is used only if no reset happened while it was open.
        host.protect(cipher, "Unlock this phone's access", { authorised ->
            if (generation == sessionGeneration) launchLoad("Unlocking", false) { createSession(credentials.decrypt(authorised)) }
        }, ResultHandler(generation, this, 2))
    }

    suspend fun refreshAnalysis() {
        putCachedSection("analysis", loadAnalysis())
    }

    fun resetState(message: String?) {
        // The token is read before the reset, so the old session can still be ended on the server
        // afterwards.
        val token = api.accessToken
        // Bumping both counters makes every in-flight load and unlock callback discard its result.
        sessionGeneration++
        loadGeneration++
        loadJob?.cancel()
        loadJob = null
        api.cancelAll()
        pendingSection = null
        lastObservedAt = ""
        lastPreparationKey = ""
        // Keeps only the credential check, the error message and the inspection flags. Everything
        // else returns to its default.
        _state.value = StrategyState(
            hasCredential = credentials.file.baseFile.exists() && KeyStore.getInstance("AndroidKeyStore").run { load(null); containsAlias("agentic-trader.phone.v1") },
            error = message,
            inspectActivity = prefs.getBoolean("inspect_activity", false),
            inspectPage = readInspectPage(),
        )
        if (token != null) viewModelScope.launch { api.endSession(token) }
    }

    fun selectSection(section: DeskPage) {
        if (!state.value.signedIn || state.value.loading || state.value.confirmation != null) return
        // With unsaved changes, a different page is held as pendingPage until setAutoRefresh(true)
        // releases it.
        if (state.value.unsavedChanges && section != state.value.page) {
            _state.update { it.copy(pendingPage = section) }
            return
        }
        cancelPendingJob()
        // Leaving for any page other than SECURITY drops the cached owner devices and the pending
        // section.
        if (section != DeskPage.SECURITY) {
            pendingSection = null
            _state.update { it.copy(sections = it.sections - "ownerDevices") }
        }
        _state.update { it.copy(page = section, selectedItem = null, selectedItemDetail = null, error = null) }
        // Pages whose sections are already cached refresh in the background (keyed by DeskPage ordinal).
        val cached = when (section.ordinal) {
            0 -> getSection("desk").has("account") && getSection("setup").length() > 0 && getSection("views").length() > 0
            1, 5 -> getSection("desk").has("account") && getSection("views").length() > 0
            3, 11 -> getSection("desk").has("account") && getSection("setup").length() > 0
            4, 15 -> getSection("desk").has("account")
            else -> false
        }
        if (cached) {
            launchLoad("", true) { loadWorkspace(false) }
            return
        }
        launchLoad("Loading ".plus(section.label.lowercase(Locale.ROOT)), false) { loadWorkspace(false) }
    }

    suspend fun guidedPreview(mode: String): JSONObject {
        // Only the rules and rules_ml modes are accepted.
        if (!listOf("rules", "rules_ml").contains(mode)) error("Choose a decision policy explicitly first.")
        val desk = api.get("/api/desk")
        putCachedSection("desk", desk)
        // The preview is requested against the desk revision just fetched, which binds it to that
        // state of the desk.
        val preview = api.request(
            "POST",
            "/api/desk/preparation/guided/preview",
            jsonOf("revision" to desk.optStringOr("revision", "Not available"), "strategy_mode" to mode),
        )
        return preview
    }

    suspend fun prepareGuided(mode: String) {
        val preview = guidedPreview(mode)
        // The confirmation carries the preview hash. Confirming therefore acknowledges exactly the
        // plan shown.
        val confirmation = jsonOf(
            "preview_sha256" to preview.optStringOr("preview_sha256", "Not available"),
            "acknowledged" to true,
        )
        _state.update {
            it.copy(
                confirmation = ConfirmationRequest(
                    "Review today's paper setup",
                    "Review every stock, source, session and policy below. Confirmation installs this selection, applies eligible reviews and requests market data. It keeps Manual selected; fresh quotes and session safeguards still apply.",
                    childObject("plan", preview),
                    "Confirm and prepare",
                ) { confirmGuidedSetup(confirmation) },
            )
        }
    }

    suspend fun fetchOptional(path: String): JSONObject {
        return try {
            api.get(path)
        } catch (failure: ApiException) {
            // Only 404 and 409 become a placeholder with unavailable set to true and the failure
            // message. Other failures propagate.
            if (!listOf(404, 409).contains(failure.status)) throw failure
            jsonOf("unavailable" to true, "message" to failure.message)
        }
    }

    /** Cancels only background refresh work; a foreground load is left running. */
    fun cancelPendingJob() {
        // Does nothing during a foreground load.
        if (state.value.loading) return
        val job = loadJob
        if (job != null && job.isActive) {
            // Bumping the generation stops the cancelled job's late result from being merged.
            loadGeneration++
            loadJob?.cancel()
            loadJob = null
        }
    }

    val pendingJob: JSONObject?
        get() = prefs.getString("pending_backtest", null)?.let { runCatching { JSONObject(it) }.getOrNull() }

    suspend fun prepareDesk(universe: String, skipAudit: Boolean, journey: Boolean, resumed: Boolean) {
        // A journey returns to HOME and a direct prepare to STRATEGY.
        val targetPage = if (journey) DeskPage.HOME else DeskPage.STRATEGY
        val desk = api.get("/api/desk")
        putCachedSection("desk", desk)
        if (desk.optStringOr("mode", "Not available") != "manual") {
            error("Choose Manual before preparing today's data. Review the mode change in Paper trading.")
        }
        // A download already running is shown and watched instead of starting a second one.
        if (childObject("job", childObject("preparation", desk)).optStringOr("state", "Not available") == "downloading") {
            _state.update {
                it.copy(page = targetPage, notice = "Showing the existing download. No second download was started.", preparationWatch = true)
            }
            return
        }
        _state.update { it.copy(loadingText = "Checking the saved Kite session") }
        // A resumed call with a verified broker session skips the profile check.
        if (!(resumed && isBrokerSessionVerified(desk, getSection("setup")))) {
            try {
                putCachedSection("setup", api.post("/api/setup/profile"))
            } catch (failure: ApiException) {
                // On 409, when no stream was requested, the prepare is saved for after broker
                // login and the login starts. With a stream requested, an error asks for a review
                // first.
                if (failure.status != 409) throw failure
                val setup = api.get("/api/setup")
                putCachedSection("setup", setup)
                if (!setup.optBoolean("stream_requested")) {
                    prefs.edit().putBoolean("resume_prepare", true).putString("resume_universe", universe).apply()
                    prefs.edit().putBoolean("resume_journey", journey).apply()
                    startBrokerLogin()
                    return
                }
                error("The saved session needs login. Review Disconnect in Broker & data first; existing fills and exits can depend on the feed.")
            }
        }
        var latest = api.get("/api/desk")
        // A catalog count of 0, or a missing count, imports the catalog and then reads the desk
        // again.
        if (childObject("download_prerequisites", childObject("preparation", latest)).optInt("catalog_count") == 0) {
            _state.update { it.copy(loadingText = "Importing the NSE symbol catalog") }
            putCachedSection("setup", api.post("/api/setup/catalog"))
            latest = api.get("/api/desk")
        }
        if (!skipAudit) {
            _state.update { it.copy(loadingText = "Checking the saved download's date, sources and coverage") }
            val audit = api.get("/api/desk/preparation/audit")
            latest = api.get("/api/desk")
            val job = childObject("job", childObject("preparation", latest))
            if (job.optStringOr("state", "Not available") == "downloading") {
                putCachedSection("desk", latest)
                _state.update {
                    it.copy(page = targetPage, notice = "Showing the existing download. No second download was started.", preparationWatch = true)
                }
                return
            }
            // The audit must describe the same job the desk now shows. Otherwise the prepare stops
            // instead of acting on a changed preparation.
            if (childObject("preparation", audit).optStringOr("job_id", "") != job.optStringOr("job_id", "")) {
                error("Preparation changed while checking it. Check & prepare again to inspect the latest download.")
            }
            // A reusable download ends the prepare without requesting new data.
            if (canReuseDownload(audit, universe, job)) {
                putCachedSection("desk", latest)
                _state.update {
                    it.copy(
                        page = targetPage,
                        notice = "Reusing today's " + universeLabel(universe) + " data downloaded " +
                            formatTimestamp(job.optStringOr("snapshot_at", "")) +
                            ". No daily candles were downloaded. Review the setup to finish.",
                        preparationWatch = false,
                    )
                }
                return
            }
        }
        _state.update { it.copy(loadingText = "Starting completed-history download") }
        // Reuse the last request id when the previous download's outcome is unknown.
        val requestId = (if (prefs.getBoolean("download_unknown", false)) prefs.getString("download_request", null) else null)
            ?: newRequestId()
        prefs.edit().putString("download_request", requestId).apply()
        val started = try {
            api.request(
                "POST",
                "/api/desk/preparation/download",
                jsonOf(
                    "universe" to universe,
                    "request_id" to requestId,
                    "revision" to latest.optStringOr("revision", "Not available"),
                    "acknowledged" to true,
                ),
            )
        } catch (failure: ApiException) {
            // The unknown flag follows this attempt's outcome. A plain failure lets the next
            // attempt use a new id.
            prefs.edit().putBoolean("download_unknown", failure.outcomeUnknown).apply()
            throw failure
        }
        prefs.edit().putBoolean("download_unknown", false).apply()
        // Shows the new job immediately by putting the start response into a copy of the latest
        // desk, before the next load.
        putCachedSection("desk", JSONObject(latest.toString()).put("preparation", started))
        _state.update {
            it.copy(
                page = targetPage,
                notice = "Download started. Progress updates automatically; reviews remain yours to confirm.",
                preparationWatch = true,
            )
        }
    }

    /**
     * Exposes the mutable flow itself, so code holding it can change state without the checks in
     * this class.
     */
    @JvmField val stateFlow: MutableStateFlow<StrategyState> = _state
    val repository: ApiClient get() = api

    /** Runs the open confirmation's action, then reloads the desk, after a known refusal too. */
    fun confirmPending() {
        val confirmation = state.value.confirmation ?: return
        // The confirmation closes before its action runs.
        _state.update { it.copy(confirmation = null) }
        launchLoad("Sending " + confirmation.confirmLabel.lowercase(Locale.ROOT), false) {
            try {
                // On success, and after a refusal, the workspace is reloaded.
                confirmation.action()
            } catch (failure: ApiException) {
                // The server may have acted on a request whose answer was lost. The page that
                // records it must be inspected before another instruction.
                if (failure.outcomeUnknown) {
                    // Maps the failed path to the page that records its effect. The inspection
                    // flag is saved so it survives a restart and blocks actions until
                    // finishInspection clears it.
                    val page = pageForPath(failure.path)
                    prefs.edit().putBoolean("inspect_activity", true).putString("inspect_page", page.name).apply()
                    _state.update { it.copy(inspectActivity = true, inspectPage = page) }
                } else {
                    // A refused instruction leaves the server as it was: show what it now holds.
                    loadWorkspace(false)
                }
                // Rethrown so launchLoad still shows the failure message.
                throw failure
            }
            loadWorkspace(false)
        }
    }

    companion object {
        const val REFRESH_MILLIS = 15_000L

        /**
         * Maps a request path to a page. For example, /api/setup/profile gives BROKER,
         * /api/mobile/devices gives SECURITY and /api/activity gives HISTORY.
         */
        fun pageForPath(path: String): DeskPage {
            if (path.startsWith("/api/investment-policies")) return DeskPage.POLICY
            if (path.startsWith("/api/backtests")) return DeskPage.BACKTEST
            if (path.startsWith("/api/desk/preparation")) return DeskPage.STRATEGY
            if (!path.startsWith("/api/setup") && !path.startsWith("/api/mobile/broker")) {
                if (path.startsWith("/api/mobile/devices")) return DeskPage.SECURITY
                return DeskPage.HISTORY
            }
            return DeskPage.BROKER
        }
    }
}
