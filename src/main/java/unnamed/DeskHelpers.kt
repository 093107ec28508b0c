package unnamed

import android.os.SystemClock
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// JSON and desk helpers. Java reaches them through the facades below (ResearchUtils, JsonUtils,
// StatusChecks, SetupChecks), each name as its callers spell it.

/** The child object under key, or an empty object when it is missing or not an object. */
fun childObject(key: String, obj: JSONObject?): JSONObject = obj?.optJSONObject(key) ?: JSONObject()

fun optObjectOrEmpty(key: String, obj: JSONObject?): JSONObject = childObject(key, obj)

/** The objects of the array under key; other elements are skipped. */
fun childList(key: String, obj: JSONObject?): List<JSONObject> {
    val array = obj?.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}

fun optListOrEmpty(key: String, obj: JSONObject?): List<String> = optStringList(key, obj)

/** The array under key as text, one entry per element. */
fun optStringList(key: String, obj: JSONObject?): List<String> {
    val array: JSONArray = obj?.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).map { array.opt(it) }.filter { it != null && it != JSONObject.NULL }.map { it.toString() }
}

/** The value under key as text, or fallback when the key is missing or JSON null. */
fun JSONObject?.optStringOr(key: String, fallback: String): String =
    if (this == null || isNull(key)) fallback else optString(key, fallback)

@JvmName("optStringOrOf")
fun optStringOr(obj: JSONObject?, key: String, fallback: String): String = obj.optStringOr(key, fallback)

fun jsonOf(vararg pairs: Pair<String, Any?>): JSONObject {
    val json = JSONObject()
    for ((key, value) in pairs) json.put(key, value ?: JSONObject.NULL)
    return json
}

/** "ready_for_review" reads "Ready for review". */
fun titleCase(text: String): String =
    text.replace('_', ' ').trim().lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }

fun String.humanizeLabel(): String = titleCase(this)

/** The same instant whatever its offset notation, or "" when it does not parse. */
fun canonicalTime(text: String): String =
    runCatching { OffsetDateTime.parse(text).toInstant().toString() }.getOrDefault("")

fun parseTimestamp(text: String): Instant = OffsetDateTime.parse(text).toInstant()

fun isBrokerSessionVerified(desk: JSONObject, setup: JSONObject): Boolean =
    childObject("download_prerequisites", childObject("preparation", desk)).optBoolean("session_verified") ||
        setup.optBoolean("profile_verified_this_run")

/** Names the prepared data that one audit covers; a new observation alone does not change it. */
fun preparationKey(desk: JSONObject, setup: JSONObject): String {
    val job = childObject("job", childObject("preparation", desk))
    return listOf("job_id", "state", "snapshot_at", "universe").joinToString("|") { job.optStringOr(it, "") } +
        "|" + setup.optStringOr("today", "") + "|" + isBrokerSessionVerified(desk, setup)
}

fun isSetupInstalled(desk: JSONObject): Boolean =
    childObject("job", childObject("preparation", desk)).optStringOr("state", "") == "installed"

fun isDataVerified(state: StrategyState): Boolean {
    val desk = state.sections["desk"] ?: JSONObject()
    return state.preparationAuditKey.isNotBlank() &&
        state.preparationAuditKey == preparationKey(desk, state.sections["setup"] ?: JSONObject())
}

/** The daily journey's step of four: Kite access, today's data, setup review, trading status. */
fun journeyStep(state: StrategyState): Int {
    val desk = state.sections["desk"] ?: JSONObject()
    val setup = state.sections["setup"] ?: JSONObject()
    if (!isBrokerSessionVerified(desk, setup)) return 0
    if (isSetupInstalled(desk)) return 3
    val jobState = childObject("job", childObject("preparation", desk)).optStringOr("state", "")
    if (jobState != "ready_for_review" || !isDataVerified(state)) return 1
    return 2
}

/** The decision policy chosen on the phone, else the desk's own when it is a known one. */
fun recommendedStrategyMode(state: StrategyState): String {
    if (state.strategyMode.isNotBlank()) return state.strategyMode
    val mode = (state.sections["desk"] ?: JSONObject()).optStringOr("strategy_mode", "")
    return if (mode == "rules" || mode == "rules_ml") mode else ""
}

/** Today's download can be reused when it covers this universe and every source check passed. */
fun canReuseDownload(audit: JSONObject, universe: String, job: JSONObject): Boolean {
    val validation = childObject("source_validation", audit)
    return job.optStringOr("universe", "") == universe &&
        listOf("ready_for_review", "installed").contains(job.optStringOr("state", "")) &&
        validation.optBoolean("hashes_valid") && validation.optBoolean("same_ist_date") && validation.optBoolean("coverage_valid")
}

fun universeLabel(universe: String): String = when (universe) {
    "nifty50" -> "Nifty 50"
    "nifty100" -> "Nifty 100"
    "nifty500" -> "Nifty 500"
    else -> titleCase(universe)
}

private val IST: ZoneId = ZoneId.of("Asia/Kolkata")

private fun formatIst(text: String, pattern: String): String =
    runCatching { OffsetDateTime.parse(text).atZoneSameInstant(IST).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)) }
        .getOrElse { if (text.isBlank()) "Not available" else text }

fun formatTimestamp(text: String): String = formatIst(text, "d MMM yyyy, HH:mm 'IST'")

fun formatIstDate(text: String): String = formatIst(text, "yyyy-MM-dd")

/** A decimal amount in rupees with Indian digit grouping; anything else passes through. */
fun formatAmount(text: String): String {
    val amount = runCatching { BigDecimal(text.trim()) }.getOrNull() ?: return text
    val digits = DecimalFormat("#,##,##0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(amount.abs())
    return (if (amount.signum() < 0) "-₹" else "₹") + digits
}

fun newRequestId(): String = UUID.randomUUID().toString()

/** The desk's selected and held stocks as (value, label) options. */
fun parseSelectedSymbols(desk: JSONObject): List<Pair<String, String>> =
    (childList("selected", desk) + childList("positions", desk)).map { it.optStringOr("symbol", "") }
        .filter { it.isNotBlank() }.distinct().map { Pair(it, it) }

object ResearchUtils {
    @JvmStatic fun invalidateMeasure(node: Any) {}
    @JvmStatic fun requestRedraw(node: Any) {}
    @JvmStatic fun optStringOr(obj: JSONObject?, key: String, fallback: String) = obj.optStringOr(key, fallback)
    @JvmStatic fun stringOr(obj: JSONObject?, key: String, fallback: String) = obj.optStringOr(key, fallback)
    @JvmStatic fun optStringOrNotAvailable(key: String, obj: JSONObject?) = obj.optStringOr(key, "Not available")
    @JvmStatic fun optObjectOrEmpty(key: String, obj: JSONObject?) = childObject(key, obj)
    @JvmStatic fun objectOrEmpty(key: String, obj: JSONObject?) = childObject(key, obj)
    @JvmStatic fun optObjectList(key: String, obj: JSONObject?) = childList(key, obj)
    @JvmStatic fun optStringList(key: String, obj: JSONObject?) = unnamed.optStringList(key, obj)
    @JvmStatic fun jsonOf(vararg pairs: Pair<String, Any?>) = unnamed.jsonOf(*pairs)
    @JvmStatic fun humanizeLabel(text: String) = titleCase(text)
    @JvmStatic fun formatIstDateTime(text: String) = formatTimestamp(text)
    @JvmStatic fun formatRupeeAmount(text: String) = formatAmount(text)
    @JvmStatic fun universeDisplayName(universe: String) = universeLabel(universe)
    @JvmStatic fun generateUuid() = newRequestId()
    @JvmStatic fun parseTimestamp(text: String) = unnamed.parseTimestamp(text)
    @JvmStatic fun parseSelectedSymbols(desk: JSONObject) = unnamed.parseSelectedSymbols(desk)
    @JvmStatic fun isSetupEqual(desk: JSONObject, setup: JSONObject) = isBrokerSessionVerified(desk, setup)
    @JvmStatic fun setupStep(state: StrategyState) = journeyStep(state)
    @JvmStatic fun pendingTarget(state: StrategyState) = recommendedStrategyMode(state)
}

object JsonUtils {
    @JvmStatic fun infoIcon(): IconVector = VectorIcon("Outlined.Info")
    @JvmStatic fun requestRedraw(node: Any) {}
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun runScoped(block: Any, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun isActive(context: kotlin.coroutines.CoroutineContext) = context[kotlinx.coroutines.Job]?.isActive ?: true
    @JvmStatic fun jobOf(context: kotlin.coroutines.CoroutineContext) = Job { context[kotlinx.coroutines.Job]?.cancel(it) }
    @JvmStatic fun optStringOr(obj: JSONObject?, key: String, fallback: String) = obj.optStringOr(key, fallback)
    @JvmStatic fun optString(obj: JSONObject?, key: String, fallback: String) = obj.optStringOr(key, fallback)
    @JvmStatic fun stringOr(obj: JSONObject?, key: String, fallback: String) = obj.optStringOr(key, fallback)
    @JvmStatic fun optObjectOrEmpty(key: String, obj: JSONObject?) = childObject(key, obj)
    @JvmStatic fun optObject(key: String, obj: JSONObject?) = childObject(key, obj)
    @JvmStatic fun objectAt(key: String, obj: JSONObject?) = childObject(key, obj)
    @JvmStatic fun optObjectList(key: String, obj: JSONObject?) = childList(key, obj)
    @JvmStatic fun optList(key: String, obj: JSONObject?) = childList(key, obj)
    @JvmStatic fun listAt(key: String, obj: JSONObject?) = unnamed.optStringList(key, obj)
    @JvmStatic fun optStringList(key: String, obj: JSONObject?) = unnamed.optStringList(key, obj)
    @JvmStatic fun jsonOf(vararg pairs: Pair<String, Any?>) = unnamed.jsonOf(*pairs)
    @JvmStatic fun humanize(text: String) = titleCase(text)
    @JvmStatic fun humanizeLabel(text: String) = titleCase(text)
    @JvmStatic fun formatAmount(text: String) = unnamed.formatAmount(text)
    @JvmStatic fun formatDateTime(text: String) = formatTimestamp(text)
    @JvmStatic fun formatIstDateTime(text: String) = formatTimestamp(text)
    @JvmStatic fun formatIstDate(text: String) = unnamed.formatIstDate(text)
    @JvmStatic fun universeDisplayName(universe: String) = universeLabel(universe)
}

object StatusChecks {
    @JvmStatic fun isAccessVerified(desk: JSONObject, setup: JSONObject) = isBrokerSessionVerified(desk, setup)
    @JvmStatic fun isDataVerified(state: StrategyState) = unnamed.isDataVerified(state)
    @JvmStatic fun isSetupInstalled(desk: JSONObject) = unnamed.isSetupInstalled(desk)
}

object SetupChecks {
    @JvmStatic fun hasSession(state: StrategyState) = state.signedIn
    @JvmStatic fun hasDeskData(desk: JSONObject) = desk.has("account")
}

/** The clock that StrategyState.updatedAt is read with. */
class Clock {
    fun now(): Long = SystemClock.elapsedRealtime()
}

/** The desk's account is paper and its readiness lists no blockers, so any mode may be chosen. */
fun JSONObject.isPaperAccount(): Boolean =
    childObject("account", this).optStringOr("mode", "") == "paper" &&
        optStringList("blockers", childObject("readiness", this)).isEmpty()

/** Turns one reason into its text for a joined message (kinds 23 and 24 are the same). */
class ItemFormatter(@JvmField val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = item.toString()
}

/**
 * Runs block as the next step of a hand-written state machine: the result comes back at once, or
 * COROUTINE_SUSPENDED and later through this continuation.
 */
fun Continuation.resumeAfter(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

/** Confirms the reviewed guided setup (the preview's hash, acknowledged). */
suspend fun DeskViewModel.confirmGuidedSetup(confirmation: JSONObject) = PreviewConfirmFlow(this, confirmation, 0).invoke()
