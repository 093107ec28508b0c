/*
 * Posts a draft to one of three endpoints, chosen by the variant byte, and writes the result into
 * the owner's state flow. The guided confirm call produces a notice. The policy and paper-purchase
 * previews produce a confirmation request whose action is a PolicyDraftSubmitter. Each state write
 * is a compare-and-set retry loop, so a value changed concurrently is re-read rather than
 * overwritten. A paper purchase that the preview decision disallows goes to Diagnostics.fail and
 * leaves the state flow untouched.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class PreviewConfirmFlow
    (
    private val owner: DeskViewModel,
    private val draft: JSONObject,
    private val variant: Byte,
) : suspend () -> Unit {
    // The continuation argument is ignored; this constructor only forwards the owner, the draft
    // and the variant.
    constructor(owner: DeskViewModel, draft: JSONObject, completion: Continuation?, variant: Byte) : this(owner, draft, variant)

    override suspend fun invoke() {
        val api: ApiClient = this.owner.api
        when (this.variant) {
            0.toByte() -> {
                val response: Any? = api.request("POST", "/api/desk/preparation/guided/confirm", this.draft)
                val draftResult: JSONObject = response as JSONObject
                val flow: MutableStateFlow<StrategyState> = this.owner.stateFlow
                while (true) {
                    val detailContext: StrategyState = flow.value
                    // The notice falls back to "Not available" when the response has no message.
                    // The preparation audit key is reset in the same atomic update.
                    if (flow.compareAndSet(detailContext, detailContext.copy(notice = JsonUtils.stringOr(draftResult, "message", "Not available"), preparationAuditKey = ""))) {
                        return
                    }
                }
            }

            1.toByte() -> {
                // Only this endpoint gets the draft wrapped under a "draft" key; the other two
                // branches post it directly.
                val body: JSONObject = JsonUtils.jsonOf(Pair("draft", this.draft))
                val response: Any? = api.request("POST", "/api/investment-policies/preview", body)
                val draftResult: JSONObject = response as JSONObject
                val flow: MutableStateFlow<StrategyState> = this.owner.stateFlow
                while (true) {
                    val detailContext: StrategyState = flow.value
                    // The dialog shows the response's "draft" object. The submitter receives the
                    // response before the local draft, which is the reverse of the paper branch,
                    // and it is built with mode 0 rather than 1.
                    if (flow.compareAndSet(detailContext, detailContext.copy(confirmation = ConfirmationRequest("Save this policy draft?", "This saves an immutable research specification. It does not replace the installed strategy, invest money or change trading mode. Blank fields remain unresolved.", JsonUtils.objectAt("draft", draftResult), "Save draft", PolicyDraftSubmitter(this.owner, draftResult, draft, null, 0) as suspend () -> Unit)
                            ))) {
                        return
                    }
                }
            }

            else -> {
                val response: Any? = api.request("POST", "/api/paper/portfolio/preview", this.draft)
                val draftResult: JSONObject = response as JSONObject
                // A missing allowed flag counts as not allowed, because optBoolean returns false
                // in that case.
                if (JsonUtils.objectAt("decision", draftResult).optBoolean("allowed")) {
                    val flow: MutableStateFlow<StrategyState> = this.owner.stateFlow
                    while (true) {
                        val detailContext: StrategyState = flow.value
                        if (flow.compareAndSet(detailContext, detailContext.copy(confirmation = ConfirmationRequest("Confirm this virtual-share purchase?", "Review maximum cash debit including fees, quantity and holding protections. This reserves existing virtual cash. A later fresh reviewed quote and available liquidity determine fills. There is no automatic retry.", draftResult, "Confirm paper purchase", PolicyDraftSubmitter(this.owner, this.draft, draftResult, null, 1) as suspend () -> Unit)
                                ))) {
                            return
                        }
                    }
                } else {
                    // The failure message is built from the decision's reasons list. The flow ends
                    // here without any state update.
                    val reasons: String = StringJoins.join(JsonUtils.listAt("reasons", JsonUtils.objectAt("decision", draftResult)), null, null, null, ItemFormatter(24.toByte()), 31)
                    Diagnostics.fail("Purchase blocked: $reasons")
                }
            }
        }
    }
}
