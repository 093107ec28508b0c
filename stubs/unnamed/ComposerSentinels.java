// Stand-in for Composer.Empty: the one empty-slot marker that rememberedValue returns for a new slot.
package unnamed;

public class ComposerSentinels {
    public static final xb1 EMPTY = new xb1();
    public static final xb1 empty = EMPTY;
}
