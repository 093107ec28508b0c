// Stand-in for OkHttp's Platform holder as BouncyCastleAlpnSupport names it.
package unnamed;

public final class PlatformProvider {
    public static final PlatformCompanion companion = new PlatformCompanion();
}
