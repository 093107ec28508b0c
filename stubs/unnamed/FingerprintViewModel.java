// Stand-in for androidx.biometric.BiometricViewModel: a real ViewModel holding the prompt, the dialog state and the LiveData the fingerprint dialog shares.
package unnamed;

import android.os.Looper;
import androidx.lifecycle.ViewModel;

public class FingerprintViewModel extends ViewModel {
    public FingerprintProperty message;
    public int previousState;
    public int state;
    public LiveValue statusText;
    public LiveValue successEvent;
    public LiveValue cancelEvent;

    public void setState(int state) {
        previousState = this.state;
        this.state = state;
    }

    // Set at once on the main thread, posted from any other.
    public static void updateValue(LiveValue data, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.setValue(value);
        else data.postValue(value);
    }
}
