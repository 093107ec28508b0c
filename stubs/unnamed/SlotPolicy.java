// Stand-in for the SubcomposeLayoutState lambdas (set root / set composition context / set measure policy), by kind.
package unnamed;

public final class SlotPolicy {
    public final SubcomposeLayoutHolder holder;
    public final byte kind;

    public SlotPolicy(SubcomposeLayoutHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
