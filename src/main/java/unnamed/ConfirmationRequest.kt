package unnamed

import org.json.JSONObject

/** What the confirmation dialog shows, and the action that Confirm runs. */
class ConfirmationRequest(
    @JvmField val title: String,
    @JvmField val summary: String,
    @JvmField val preview: JSONObject,
    @JvmField val confirmLabel: String,
    @JvmField val action: suspend () -> Unit,
)

fun PendingFormat(title: String, body: String, payload: JSONObject, confirmLabel: String, operation: suspend () -> Unit) =
    ConfirmationRequest(title, body, payload, confirmLabel, operation)
