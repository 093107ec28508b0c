// Stand-in for OkHttp's RealCall as the transport names it: the real Call with the executed flag and close guard the transport sets.
package unnamed;

import android.util.CloseGuard;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.Call;

public final class PendingCall {
    public final Call call;
    public final AtomicBoolean executed = new AtomicBoolean();
    public CloseGuard closeGuard;

    public PendingCall(NetworkClient client, OutgoingRequest request) {
        this.call = client.client.newCall(request.request);
    }

    public void cancel() {
        call.cancel();
    }
}
