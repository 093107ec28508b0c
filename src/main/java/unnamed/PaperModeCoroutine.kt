/*
 * Runs desk actions chosen by caseIndex on the controller: a paper-mode switch, proposal alerts,
 * loading owner devices, previewing a decision or deleting a device. Actions that need approval do
 * not call the server directly; they put a PendingFormat into the state flow whose operation,
 * ModeChangeRequest or ApiRequestJob, performs the request once confirmed.
 */
package unnamed

import java.net.URLEncoder
import kotlinx.coroutines.flow.update
import org.json.JSONObject

class PaperModeCoroutine(
    val controller: DeskViewModel,
    val mode: String,
    val caseIndex: Byte
) : suspend () -> Unit {
    /**
     * The continuation argument is ignored; only controller, mode and caseIndex are kept.
     */
    constructor(controller: DeskViewModel, mode: String, completion: Continuation?, caseIndex: Byte) : this(controller, mode, caseIndex)

    override suspend fun invoke() {
        when (caseIndex.toInt()) {
            0 -> this.requestPaperMode()
            // mode carries a boolean text here; toBoolean gives true only for "true" in any letter
            // case, anything else false.
            1 -> controller.setProposalAlerts(mode.toBoolean())
            2 -> {
                // The trimmed mode is passed with the request and stored as the pending section;
                // the response is cached under ownerDevices.
                val value2 = controller.api.request("GET", "/api/mobile/devices", mode.trim(), null)
                controller.pendingSection = mode.trim()
                controller.putCachedSection("ownerDevices", value2)
            }
            3 -> {
                val value2 = controller.repository.post("/api/desk/decisions/$mode/preview")
                // If the review object lacks allowed, optBoolean returns false and the else branch
                // reports the proposal as blocked.
                if (optObjectOrEmpty("review", value2).optBoolean("allowed")) {
                    controller.stateFlow.update {
                        it.copy(
                            confirmation = PendingFormat(
                                title = "Approve this paper proposal?",
                                body = "Review quantity, fees, cash and price drift. Acceptance reserves virtual cash; a later usable quote determines any fill.",
                                payload = value2,
                                confirmLabel = "Approve paper proposal",
                                operation = ApiRequestJob(controller, mode, value2, null) as suspend () -> Unit
                            )
                        )
                    }
                } else {
                    // error throws IllegalStateException whose message lists the preview's reasons
                    // joined by commas; the state flow is left unchanged.
                    error(
                        "Proposal is blocked: " +
                            optListOrEmpty("reasons", optObjectOrEmpty("review", value2))
                                .joinToString(transform = ItemFormatter(23))
                    )
                }
            }
            else -> {
                // The mode is URL-encoded as one path segment, so reserved characters such as a
                // slash are percent-encoded; the device is forgotten locally only after the
                // request returns without throwing.
                controller.repository.request(
                    "DELETE",
                    "/api/mobile/devices/" + URLEncoder.encode(mode, "UTF-8"),
                    null
                )
                controller.forgetDevice()
            }
        }
    }

    /**
     * Reads the desk section after loadWorkspace(true) and ends in one of three states: a notice,
     * an account-mode prompt, or a confirmation.
     */
    private suspend fun requestPaperMode() {
        controller.loadWorkspace(true)
        val desk = controller.getSection("desk")
        // A missing mode reads as "Not available"; when the desk already has the requested mode,
        // only a notice is set and accountMode is cleared.
        if (desk.optStringOr("mode", "Not available") == mode) {
            controller.stateFlow.update {
                it.copy(
                    accountMode = null,
                    notice = "${mode.humanizeLabel()} is already selected."
                )
            }
            return
        }
        // Any mode other than manual on a non-paper account stores the requested mode in
        // accountMode and stops without a confirmation.
        if (mode != "manual" && desk.isPaperAccount().not()) {
            controller.stateFlow.update { current ->
                current.copy(
                    accountMode = this@PaperModeCoroutine.mode
                )
            }
            return
        }
        // The revision read here is sent back, with acknowledged set to true, in the body built
        // next.
        val revision = desk.optStringOr("revision", "Not available")
        val acknowledged = jsonOf("mode" to mode, "revision" to revision, "acknowledged" to true)
        // payload goes to the confirmation, while acknowledged goes to ModeChangeRequest and is
        // what gets posted.
        val payload = jsonOf(
            "requested_mode" to mode,
            "current_mode" to desk.optStringOr("mode", "Not available"),
            "readiness" to optObjectOrEmpty("readiness", desk)
        )
        // Clears accountMode and sets the confirmation in a single update.
        controller.stateFlow.update {
            it.copy(
                accountMode = null,
                confirmation = PendingFormat(
                    title = "${mode.humanizeLabel()} paper mode?",
                    body = "Approval requires each proposal to be reviewed. Automatic can submit eligible paper orders without another proposal approval. Fresh later quotes can fill accepted orders. This affects virtual holdings only; all risk checks remain active.",
                    payload = payload,
                    confirmLabel = "Confirm",
                    operation = ModeChangeRequest(controller, mode, acknowledged)
                )
            )
        }
    }
}

/** Sends the acknowledged trading-mode change that the confirmation showed. */
class ModeChangeRequest(val controller: DeskViewModel, val mode: String, val body: JSONObject) : suspend () -> Unit {
    /**
     * Posts the body built in requestPaperMode; the notice falls back to a fixed text when the
     * response has no message.
     */
    override suspend fun invoke() {
        val answer = controller.api.request("POST", "/api/desk/mode", body)
        controller.stateFlow.update { it.copy(notice = answer.optStringOr("message", "Trading mode changed.")) }
    }
}
