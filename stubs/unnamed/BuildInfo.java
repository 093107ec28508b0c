// Stand-in for Color's companion, which colour holders read before comparing.
package unnamed;

public final class BuildInfo {
    public static final int version = 0;
}
