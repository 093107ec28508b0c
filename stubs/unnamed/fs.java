// Stand-in for Composer.Empty under its short name: the same marker.
package unnamed;

public final class fs {
    public static final xb1 a = ComposerSentinels.EMPTY;
}
