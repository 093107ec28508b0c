// Stand-in for OkHttp's client as the transport names it: holds the real OkHttpClient and its dispatcher.
package unnamed;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class NetworkClient {
    public final OkHttpClient client;
    public final Dispatcher dispatcher;

    public NetworkClient(OkHttpClient client) {
        this.client = client;
        this.dispatcher = client.dispatcher();
    }
}
