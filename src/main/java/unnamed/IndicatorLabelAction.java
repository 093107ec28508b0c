/*
 * Holds an indicator key for a semantics block, but invoke reads neither the key nor its receiver
 * and only returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Semantics block of one indicator chart; the stand-in toolkit keeps such blocks without running them. */
public final class IndicatorLabelAction implements Invokable {
    public final String key;
    public final byte kind;

    public IndicatorLabelAction(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
