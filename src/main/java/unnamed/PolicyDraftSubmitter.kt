/*
 * A coroutine body, resumed through invokeSuspend, sends a policy draft in one of two modes chosen
 * by mode. Mode 0 stores a pending marker in preferences and posts to the investment-policies
 * endpoint. After that post succeeds, it clears the marker, caches the response and updates the
 * view model state. Any other mode posts a contribution and returns Unit. The consumed flag splits
 * each run into the part before the suspending send and the part after resumption.
 */
package unnamed

import org.json.JSONObject

class PolicyDraftSubmitter(
    val viewModel: DeskViewModel,
    val draft: JSONObject,
    val preview: JSONObject?,
    completion: Continuation?,
    val mode: Byte
) : SuspendLambda(1, completion), Invokable {
    /**
     * False until the request has been sent; once true, a resumed call treats result as the send
     * outcome.
     */
    var consumed: Boolean = false

    /**
     * Builds a fresh instance for each call, so consumed starts false; mode 0 stays 0 and every
     * other value becomes 1.
     */
    override fun invoke(whatToDo: Any?): Any? { val continuation = whatToDo as Continuation
    when (mode.toInt()) {
            0 -> return PolicyDraftSubmitter(viewModel, draft, preview, continuation, 0).invokeSuspend(Unit)
            else -> return PolicyDraftSubmitter(viewModel, draft, preview, continuation, 1).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? { val obj = SuspendMarker.COROUTINE_SUSPENDED
        if (mode.toInt() != 0) {
            ResultUtils.throwOnFailure(result)
            if (!consumed) {
                val body = jsonOf(Pair("request", draft), Pair("preview_sha256", optStringOr(preview, "preview_sha256", "Not available")))
                consumed = true
                if (viewModel.repository.send("POST", "/api/paper/portfolio/contributions", body, this) === obj) {
                        return obj
                        }
            }
            // Reached both when send returned without suspending and on resumption; in either case
            // the response is discarded.
            return Unit
        }
        if (!consumed) {
            ResultUtils.throwOnFailure(result)
            val preferences = viewModel.prefs
            val putString = preferences.edit().putString("pending_policy_id", "draft-" + optStringOr(draft, "preview_sha256", "Not available"))
            putString.apply()
        }
        // A failed request clears the pending marker unless the error is retryable
        val json = try {
            val response = if (consumed) {
                ResultUtils.throwOnFailure(result)
                result
            } else {
                val body = jsonOf(Pair("draft", preview), Pair("preview_sha256", optStringOr(draft, "preview_sha256", "Not available")), Pair("acknowledged", true))
                consumed = true
                viewModel.repository.send("POST", "/api/investment-policies", body, this)
            }
            if (response === obj) return obj
            response as JSONObject
        } catch (ex: ApiException) {
            if (!ex.retryable) { val edit = viewModel.prefs.edit()
                edit.remove("pending_policy_id").apply()
            }
            throw ex
        }
        val edit = viewModel.prefs.edit()
        val str = "pending_policy_id"
        val edit2 = edit.remove(str)
        edit2.apply()
        viewModel.putCachedSection("draft", json)
        // Retries compareAndSet until no concurrent update slipped in between, so other state
        // fields set elsewhere are not overwritten.
        do {
            val current = viewModel.stateFlow.value
        } while (!viewModel.stateFlow.compareAndSet(current, current.copy(notice = "Policy draft saved. Your installed strategy and trading mode are unchanged.", unsavedChanges = false)))
        return Unit
    }
}
