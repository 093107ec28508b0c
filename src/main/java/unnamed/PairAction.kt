/*
 * Works in two stages: the keystore key and cipher are made on the spot, and only when both
 * succeed is the registration job handed to launchLoad.
 */
package unnamed

import java.security.GeneralSecurityException

/**
 * "Pair and protect this phone" (kind 2): a new keystore key and its encrypt cipher, then
 * DeviceRegistrationJob registers the phone with the owner token and asks the host for the biometric.
 */
class PairAction(
    @JvmField val model: DeskViewModel,
    @JvmField val host: PairingTarget,
    @JvmField val token: MutableValue<String>,
    @JvmField val name: MutableValue<String>,
    @JvmField val kind: Byte,
) : ActionTask {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // If either keystore step fails, the exception's message is shown and the method returns
        // before any job starts.
        val cipher = try {
            model.credentials.createKey()
            model.credentials.encryptCipher()
        } catch (failure: GeneralSecurityException) {
            model.setError("This phone cannot create a protected key: ${failure.message}")
            return Unit
        }
        // The token and name are read at this moment and passed along with the model's current
        // keyVersion.
        val job = DeviceRegistrationJob(model, token.value, name.value, host, cipher, model.keyVersion(), null)
        model.launchLoad("Pairing this phone", false, job as suspend () -> Unit)
        return Unit
    }
}
