/*
 * Fetches either an investment policy by id or the activity entries before an id, then caches the
 * response under the "draft" or "activity" section. Kind 0 selects the policy path; any other kind
 * selects activity.
 */
package unnamed

import java.net.URLEncoder

suspend fun fetchInvestmentOrActivity(kind: Byte, model: DeskViewModel, id: String) {
    if (kind.toInt() == 0) {
        val response = model.repository.get(
            "/api/investment-policies/${URLEncoder.encode(id, "UTF-8")}"
        )
        model.putCachedSection("draft", response)
        return
    }

    // Here id acts as a cursor in the before query parameter.
    val response = model.repository.get(
        "/api/activity?before=${URLEncoder.encode(id, "UTF-8")}"
    )
    model.putCachedSection("activity", response)
}

class FetchInvestmentOrActivityCoroutine(val model: DeskViewModel, val id: String, completion: Continuation?, val kind: Byte) :
    suspend () -> Unit {
    override suspend fun invoke() = fetchInvestmentOrActivity(kind, model, id)
}
