// Stand-in for OkHttp's deferred socket-adapter factory as BouncyCastleAlpnSupport names it; nothing on it is called.
package unnamed;

public final class BouncyCastleAlpnFactory {
}
