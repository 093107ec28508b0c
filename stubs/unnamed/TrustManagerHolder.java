// Stand-in for the trust manager that OkHttp's socket adapters take: the platform X509TrustManager.
package unnamed;

import javax.net.ssl.X509TrustManager;

public interface TrustManagerHolder extends X509TrustManager {
}
