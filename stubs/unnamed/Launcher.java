// Stand-in for OkHttp's Dispatcher.enqueue as the transport names it: the real call is enqueued on the client's dispatcher.
package unnamed;

import okhttp3.Dispatcher;

public final class Launcher {
    public static void launch(Dispatcher dispatcher, CallCallback asyncCall, Object unused, int flags) {
        asyncCall.call.call.enqueue(asyncCall.responseCallback);
    }
}
