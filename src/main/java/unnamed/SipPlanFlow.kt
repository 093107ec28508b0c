/*
 * Runs as a suspending action: it posts the plan for a preview, throws unless the preview's
 * decision allows it, and otherwise places a confirmation in the shared state. Nothing starts
 * until that confirmation's action runs and posts the start body.
 */
package unnamed

import kotlinx.coroutines.flow.update
import org.json.JSONObject

/** Previews a SIP plan: an allowed plan asks to start it (POST /api/paper/portfolio/plans), a refused one fails with the server's reasons. */
class SipPlanFlow(private val owner: DeskViewModel, private val plan: JSONObject) : suspend () -> Unit {
    override suspend fun invoke() {
        val preview = owner.api.request("POST", "/api/paper/portfolio/plans/preview", plan)
        val decision = childObject("decision", preview)
        if (!decision.optBoolean("allowed")) error("Plan refused: " + optStringList("reasons", decision).joinToString(" "))
        // The start body carries the plan as the preview returned it, not the plan that was sent,
        // paired with the preview's preview_sha256 value.
        val body = jsonOf("plan" to childObject("plan", preview), "preview_sha256" to preview.optStringOr("preview_sha256", ""))
        owner.stateFlow.update {
            it.copy(
                confirmation = ConfirmationRequest(
                    "Start this SIP plan?",
                    "Each due date still needs its own fresh purchase preview and confirmation. Missed dates stay missed.",
                    preview,
                    "Start SIP plan",
                ) { owner.api.request("POST", "/api/paper/portfolio/plans", body) },
            )
        }
    }
}
