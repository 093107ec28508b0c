// Stand-in for OkHttp's Platform.Companion as BouncyCastleAlpnSupport names it; nothing on it is called.
package unnamed;

public final class PlatformCompanion {
}
