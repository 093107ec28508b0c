/*
 * Deletes one paired device by its id, then replaces the cached ownerDevices section with a
 * freshly fetched device list. Both requests use the owner token.
 */
package unnamed

import java.net.URLEncoder
import org.json.JSONObject

/** Revokes another paired phone with the owner token, then reloads the owner's phone list. */
class RevokeSelectedPhoneCoroutine(
    val controller: DeskViewModel,
    val ownerToken: String,
    val device: JSONObject,
) : suspend () -> Unit {
    constructor(controller: DeskViewModel, ownerToken: String, device: JSONObject, completion: Continuation?) : this(controller, ownerToken, device)

    override suspend fun invoke() {
        // The id is URL-encoded so characters such as slashes or spaces stay inside one path
        // segment. A device with no id sends the encoded fallback text.
        val id = URLEncoder.encode(device.optStringOr("id", "Not available"), "UTF-8")
        controller.api.request("DELETE", "/api/mobile/devices/$id", ownerToken, null)
        // If the DELETE throws, this reload never runs and the cached list stays as it was.
        controller.putCachedSection("ownerDevices", controller.api.request("GET", "/api/mobile/devices", ownerToken, null))
    }
}
