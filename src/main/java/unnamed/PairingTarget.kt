/*
 * Connects the platform biometric prompt to the view model. PairingTarget.protect authenticates
 * one cipher and reports either the cipher or a message, and DeviceSecrets and ResultHandler have
 * exactly the shapes of those two callbacks. Both act only while the model's keyVersion still
 * equals the one they were built with.
 */
package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import javax.crypto.Cipher
import org.json.JSONObject

/**
 * The biometric host (DeviceRegistrationJob's storage): shows the platform prompt for one keystore
 * operation and hands the cipher on once a strong biometric has authorised it.
 */
class PairingTarget(private val context: Context) {
    fun protect(cipher: Cipher, title: String, onSuccess: (Cipher) -> Unit, onError: (String) -> Unit) {
        // The context's main executor makes the cancel button and every authentication callback
        // run on the main thread.
        val executor = context.mainExecutor
        BiometricPrompt.Builder(context)
            .setTitle(title)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setNegativeButton("Cancel", executor) { _, _ -> onError("Biometric confirmation was cancelled.") }
            .build()
            .authenticate(BiometricPrompt.CryptoObject(cipher), CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
                // The cipher wrapped in the CryptoObject is the one handed on, now authorised for
                // its operation.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess(cipher)

                // A single unrecognised attempt calls neither callback, because
                // onAuthenticationFailed is not overridden.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errString.toString())
            })
    }
}

/**
 * The registered phone's credential, once the prompt authorised the encrypt cipher: ApiRequestJob
 * stores it and signs in. A result that arrives after a lock or reset is dropped.
 */
class DeviceSecrets(
    @JvmField val keyVersion: Int,
    @JvmField val owner: DeskViewModel,
    @JvmField val response: JSONObject,
) : (Cipher) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cipher: Cipher) {
        // A callback built with version 3 while the model is at version 4 ignores the cipher and
        // starts no request.
        if (owner.keyVersion() != keyVersion) return
        owner.launchLoad("Protecting this phone", false, ApiRequestJob(response, owner, cipher, null) as suspend () -> Unit)
    }
}

/** A prompt that ended without authorisation shows the platform's message, unless the session moved on. */
class ResultHandler(
    @JvmField val keyVersion: Int,
    @JvmField val owner: DeskViewModel,
    @JvmField val kind: Byte,
) : (String) -> Unit {
    override fun invoke(message: String) {
        // Same version check as DeviceSecrets, so a stale prompt's message never reaches setError.
        if (owner.keyVersion() == keyVersion) owner.setError(message)
    }
}
