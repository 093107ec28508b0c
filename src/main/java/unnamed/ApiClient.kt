package unnamed

import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The signed-in session's calls. A 401 on the session token signs out through onUnauthorized before the
 * failure goes on; a refused owner token only fails its call.
 */
class ApiClient(@JvmField val transport: HttpTransport, private val onUnauthorized: (String?) -> Unit) {
    @Volatile
    var accessToken: String? = null

    suspend fun get(path: String): JSONObject = request("GET", path, null)

    suspend fun post(path: String, body: JSONObject? = null): JSONObject = request("POST", path, body)

    suspend fun request(method: String, path: String, body: JSONObject?): JSONObject =
        request(method, path, accessToken, body)

    suspend fun request(method: String, path: String, token: String?, body: JSONObject?): JSONObject {
        try {
            return transport.request(method, path, token, body)
        } catch (failure: ApiException) {
            if (failure.status == 401 && token == accessToken) onUnauthorized(failure.message)
            throw failure
        }
    }

    /** request in the form that a hand-written state machine calls, with its own continuation. */
    fun send(method: String, path: String, body: JSONObject?, continuation: Continuation<Any?>): Any? =
        suspend { request(method, path, body) }.startCoroutineUninterceptedOrReturn(continuation)

    fun send(method: String, path: String, token: String?, body: JSONObject?, continuation: Continuation<Any?>): Any? =
        suspend { request(method, path, token, body) }.startCoroutineUninterceptedOrReturn(continuation)

    fun cancelAll() {
        transport.httpClient.dispatcher.cancelAll()
    }

    /** Best effort: the local sign-out does not wait for or depend on the server. */
    suspend fun endSession(token: String) {
        runCatching { transport.request("DELETE", "/api/mobile/session", token, null) }
    }
}
