// Stand-in for Composer.Empty: the one empty-slot marker that rememberedValue returns for a new slot; SENTINEL is the key of a group without source information.
package unnamed;

public class ComposerSentinels {
    public static final SlotMarker EMPTY = new SlotMarker();
    public static final SlotMarker empty = EMPTY;
    // The key of a group that carries no source information of its own.
    public static final Object SENTINEL = new Object();
}
