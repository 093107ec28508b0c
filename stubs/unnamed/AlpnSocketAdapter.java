// Stand-in for OkHttp's Android SocketAdapter as BouncyCastleAlpnSupport names it: the ALPN hooks of one TLS provider.
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

public interface AlpnSocketAdapter {
    boolean isAvailable();

    boolean isConfigurable(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureProtocols(SSLSocket sslSocket, String hostname, List protocols, TrustManagerHolder trustManager);
}
