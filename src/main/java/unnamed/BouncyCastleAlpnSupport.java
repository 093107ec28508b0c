/*
 * Adapts sockets from the Bouncy Castle JSSE provider for ALPN. A static check records whether the
 * provider class can be loaded. getSelectedProtocol reads the negotiated application protocol and
 * reports both null and empty as null. configureProtocols writes the protocol names into the
 * socket's parameters, but only when isConfigurable allows it. Both socket methods cast to
 * BCSSLSocket, so they need a socket that comes from this provider.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.BouncyCastlePlatform;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAlpnSupport implements AlpnSocketAdapter {

    public static final BouncyCastleAlpnFactory platformSupport = new BouncyCastleAlpnFactory();
    /**
     * Set once in the static initializer, and true only when the provider class could be found.
     */
    public static final boolean bouncyCastlePresent;

    static {
        boolean found;
        try {
            // With initialize set to false, the class is only located and not initialized, so this
            // tests for presence alone; the search uses BouncyCastlePlatform's class loader, and
            // ClassNotFoundException marks the provider as absent.
            Class.forName(
                    "org.bouncycastle.jsse.provider.BouncyCastleJsseProvider",
                    /* initialize= */ false,
                    BouncyCastlePlatform.class.getClassLoader()
            );
            found = true;
        } catch (ClassNotFoundException ignored) {
            found = false;
        }

        bouncyCastlePresent = found;
    }

    @Override
    public boolean isAvailable() {
        return bouncyCastlePresent;
    }

    @Override
    public boolean isConfigurable(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        // The cast throws ClassCastException for any socket that is not a BCSSLSocket.
        BCSSLSocket bcSslSocket = (BCSSLSocket) sslSocket;
        String alpnResult = bcSslSocket.getApplicationProtocol();

        // A null and an empty string both mean that no protocol was negotiated, so callers get
        // null in either case.
        boolean emptyOrMissingApplicationProtocol =
                alpnResult == null || alpnResult.equals("");

        if (emptyOrMissingApplicationProtocol) {
            return null;
        }

        return alpnResult;
    }

    @Override
    public void configureProtocols(SSLSocket sslSocket, String hostname,
                                   List protocols, TrustManagerHolder x509TrustManager) {

        // Nothing is cast or written unless isConfigurable reports the socket as configurable.
        if (!isConfigurable(sslSocket)) {
            return;
        }

        BCSSLSocket bcSslSocket = (BCSSLSocket) sslSocket;
        BCSSLParameters bcSslParameters = bcSslSocket.getParameters();

        List<String> names = ProtocolUtils.alpnProtocolNames(protocols);
        PlatformCompanion platformCompanion = PlatformProvider.companion;

        List<String> collection = names;
        // toArray fills an array of exactly the list's size, so two names give a two-element
        // array.
        String[] newArray = new String[collection.size()];

        String[] array = collection.toArray(newArray);
        // The protocol list is set on the parameters object, which is then written back to the
        // socket with setParameters.
        bcSslParameters.setApplicationProtocols(array);
        bcSslSocket.setParameters(bcSslParameters);
    }
}
