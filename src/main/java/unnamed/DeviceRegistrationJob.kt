/*
 * Registers this phone with the desk server, then hands the server's reply to storage for
 * protection under the given cipher. The first call trims both inputs and posts them. The resume,
 * or an immediate reply, casts the response to JSONObject and wraps it with keyVersion in
 * DeviceSecrets, alongside a ResultHandler. storage.protect receives both of these, plus the
 * cipher and a prompt text.
 */
package unnamed

import javax.crypto.Cipher

import org.json.JSONObject

class DeviceRegistrationJob(
    @JvmField val owner: DeskViewModel,
    @JvmField val label: String,
    @JvmField val deviceName: String,
    @JvmField val storage: PairingTarget,
    @JvmField val cipher: Cipher,
    @JvmField val keyVersion: Int,
    completion: Continuation?
) : SuspendLambda(1, completion), Invokable {
    @JvmField var registered: Boolean = false

    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation
        return DeviceRegistrationJob(owner, label, deviceName, storage, cipher, keyVersion, completion)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        if (registered) {
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val client = owner.api
            val s = label.trim()
            val s1 = deviceName.trim()
            // Set before send so a resume goes to response handling instead of posting again.
            registered = true
            // The trimmed label is passed as its own argument, while the trimmed device name
            // travels in the body under the key "label".
            outcome = client.send(
                "POST",
                "/api/mobile/devices",
                s,
                JSONObject().put("label", s1),
                this
            )
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        val response = outcome as JSONObject
        val version = keyVersion
        val m = DeviceSecrets(version, owner, response)
        val n = ResultHandler(version, owner, 2.toByte())
        storage.protect(cipher, "Protect this phone's access", m, n)
        return Unit
    }
}
