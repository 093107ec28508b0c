// Stand-in for Composer.Empty under another name: the same marker.
package unnamed;

public final class ComposerDefaults extends ComposerSentinels {
}
