/*
 * Fetches the fills of one activity entry through the model's repository and stores the JSON under
 * the fills section, replacing any page stored there before.
 */
package unnamed

import java.net.URLEncoder

/** Loads the fills recorded for one activity entry (an order or decision) into the "fills" section. */
class FetchFillsCoroutine(
    val model: DeskViewModel,
    val id: String,
    val before: String,
    completion: Continuation?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A blank cursor leaves out the query. Both values are form-encoded, so an id "a b/c"
        // becomes "a+b%2Fc" in the path.
        val query = if (before.isBlank()) "" else "?before=" + URLEncoder.encode(before, "UTF-8")
        model.putCachedSection("fills", model.repository.get("/api/activity/${URLEncoder.encode(id, "UTF-8")}/fills$query"))
    }
}
