package unnamed

import kotlinx.coroutines.flow.update

/**
 * The guide screens' suspend work, by kind: 0 opens the broker's sign-in (the login URL goes to the browser),
 * 1 previews the guided setup for decision policy [text], 2 exchanges the one-time request token [text],
 * 3 checks and prepares today's data for universe [text] on the strategy page, 4 shows the guided preview for decision
 * policy [text] that the separately reviewed installation installs.
 */
class DeskOperation @JvmOverloads constructor(val model: DeskViewModel, completion: Continuation?, val kind: Byte, val text: String = "") : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> model.startBrokerLogin()
            1 -> model.prepareGuided(text)
            2 -> {
                val setup = model.api.post("/api/setup/token", jsonOf("request_token" to text.trim()))
                model.prefs.edit().remove("broker_attempt").apply()
                model.putCachedSection("setup", setup)
                model.stateFlow.update { it.copy(notice = setup.optStringOr("message", "Kite session verified.")) }
                model.loadWorkspace(true)
            }
            4 -> model.putCachedSection("installPreview", model.guidedPreview(text))
            else -> {
                model.prepareDesk(text, false, false, false)
                model.loadWorkspace(true)
            }
        }
    }
}
