/*
 * Holds the desk's whole screen state as one immutable data class, so every change is a copy with
 * some properties replaced. The defaults describe a desk that is not signed in, on the HOME page,
 * with the 1d timeframe and no sections loaded. @JvmField exposes each property as a public field,
 * which is how the Java classes read values such as state.page or state.alertsEnabled.
 */
package unnamed

import org.json.JSONObject

/**
 * Everything the desk shows, as one immutable value. Java reads the properties as fields.
 * stale is set while background refreshes cannot reach the server and cleared by the next load.
 */
data class StrategyState(
    @JvmField val signedIn: Boolean = false,
    @JvmField val hasCredential: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val loadingText: String? = null,
    @JvmField val busy: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val notice: String? = null,
    @JvmField val confirmation: ConfirmationRequest? = null,
    @JvmField val page: DeskPage = DeskPage.HOME,
    @JvmField val inspectPage: DeskPage = DeskPage.HISTORY,
    @JvmField val inspectActivity: Boolean = false,
    @JvmField val pendingPage: DeskPage? = null,
    @JvmField val sections: Map<String, JSONObject> = emptyMap(),
    @JvmField val updatedAt: Long = 0L,
    @JvmField val unsavedChanges: Boolean = false,
    @JvmField val refreshPaused: Boolean = false,
    @JvmField val autoPrepare: Boolean = false,
    @JvmField val preparationWatch: Boolean = false,
    @JvmField val selectedSymbol: String = "",
    @JvmField val timeframe: String = "1d",
    @JvmField val loginUrl: String? = null,
    @JvmField val alertsEnabled: Boolean = false,
    @JvmField val checkingSavedData: Boolean = false,
    @JvmField val syncWarning: String? = null,
    @JvmField val preparationAuditKey: String = "",
    @JvmField val selectedItem: JSONObject? = null,
    @JvmField val selectedItemDetail: JSONObject? = null,
    @JvmField val sessionExpiresAt: String = "",
    @JvmField val strategyMode: String = "",
    @JvmField val accountMode: String? = null,
    @JvmField val stale: Boolean = false,
) {
    // Passing null clears the pending confirmation; every other property is carried over
    // unchanged.
    fun withConfirmation(request: ConfirmationRequest?) = copy(confirmation = request)

    // Sets the notice and clears inspectActivity in one copy, leaving the page and sections as
    // they were.
    fun inspectionReviewed(message: String) = copy(notice = message, inspectActivity = false)
}
