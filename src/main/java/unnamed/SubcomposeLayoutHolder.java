/*
 * Holds three SlotPolicy objects built with this holder and the codes 0, 1 and 2, plus a state
 * field that getState requires to be set.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
    public SubcomposeState state;

    public final SlotPolicy reusablePolicy = new SlotPolicy(this, (byte) 0);
    public final SlotPolicy pausedPolicy = new SlotPolicy(this, (byte) 1);
    public final SlotPolicy disposedPolicy = new SlotPolicy(this, (byte) 2);

    public final SubcomposeState getState() {
        SubcomposeState l = this.state;
        if (l != null) {
            return l;
        }
        // Reading before state is assigned throws IllegalArgumentException.
        Diagnostics.throwIllegalArgument("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
