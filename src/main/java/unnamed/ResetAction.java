/*
 * Clears the purchase form by writing an empty string into each captured holder, including the
 * previewed reference.
 */
package unnamed;

/** "Start a different purchase": clears the stock, debit, stop and target and forgets the previewed instruction. */
public final class ResetAction implements ActionTask {
    public final MutableValue[] states;
    public final byte kind;

    public ResetAction(MutableValue symbol, MutableValue debit, MutableValue stop, MutableValue target, MutableValue previewed, byte kind) {
        // The holders are gathered into one array so create() can clear them in a single loop, in
        // any order.
        this.states = new MutableValue[]{symbol, debit, stop, target, previewed};
        this.kind = kind;
    }

    @Override
    public Object create() {
        for (MutableValue state : states) {
            // Empty strings rather than null keep the String casts and trim() calls in
            // PreviewAction working.
            state.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }
}
