// Stand-in for OkHttp's Platform.alpnProtocolNames as BouncyCastleAlpnSupport names it: hands on to OkHttp.
package unnamed;

import java.util.List;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public final class ProtocolUtils {
    @SuppressWarnings("unchecked")
    public static List<String> alpnProtocolNames(List protocols) {
        return Platform.Companion.alpnProtocolNames((List<Protocol>) protocols);
    }
}
