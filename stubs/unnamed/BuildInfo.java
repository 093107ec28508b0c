// Stand-in for Color's companion: read by colour holders before they compare, it carries nothing.
package unnamed;

public final class BuildInfo {
    public static final int version = 0;
}
