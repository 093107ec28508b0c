// Stand-in for the phone's biometric sensor: replaces the platform prompt's authenticate, holds the pending authentication and answers it as the user's finger; a touch authorises the prompt's keystore operation.
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(BiometricPrompt.class)
public class BiometricSensor {
    /**
     * Static so tests, which never hold the prompt instance, can reach the waiting authentication.
     */
    static BiometricPrompt.CryptoObject crypto;
    static Executor executor;
    static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        BiometricSensor.crypto = crypto;
        BiometricSensor.executor = executor;
        BiometricSensor.callback = callback;
        // Cancelling clears only the callback, so pending() turns false while crypto and executor
        // keep the values from the last call.
        cancel.setOnCancelListener(() -> BiometricSensor.callback = null);
    }

    public static boolean pending() {
        return callback != null;
    }

    /** A recognised finger: the keystore releases the operation, then the app hears of the success. */
    public static void touch() {
        // take() clears the callback first, so a second touch without a new prompt throws.
        BiometricPrompt.AuthenticationCallback answer = take();
        // The cipher is authorised before the callback runs, so the app can use it inside
        // onAuthenticationSucceeded.
        InMemoryAndroidKeyStore.authorize(crypto.getCipher());
        // The result is built through reflection from the stored crypto object and a biometric
        // result type.
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto),
                ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        // Delivered on the executor the app passed in, not called directly on the test's thread.
        executor.execute(() -> answer.onAuthenticationSucceeded(result));
    }

    /** A finger the sensor keeps rejecting, until the platform locks biometrics out. */
    public static void fail() {
        BiometricPrompt.AuthenticationCallback answer = take();
        // One failed attempt followed by a lockout error; the cipher is never authorised.
        executor.execute(() -> {
            answer.onAuthenticationFailed();
            answer.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts. Try again later.");
        });
    }

    static BiometricPrompt.AuthenticationCallback take() {
        BiometricPrompt.AuthenticationCallback answer = callback;
        // Asking for a finger when no prompt is open stops the test at once.
        if (answer == null) throw new IllegalStateException("No biometric prompt is waiting for a finger.");
        callback = null;
        return answer;
    }
}
