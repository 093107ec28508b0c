/*
 * Receives a checkbox's checked value as an Object and writes back a new set built with Kotlin's
 * plus or minus, so the remembered set is replaced rather than mutated in place.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;

/** Shows (true) or hides (false) one indicator on the price chart: the key joins or leaves the remembered set. */
public final class SelectionHandler implements Invokable {
    public final String key;
    public final MutableValue selected;
    public final byte kind;

    public SelectionHandler(String key, MutableValue selected, byte kind) {
        this.key = key;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        Set current = (Set) selected.getValue();
        // Adding a key already present or removing an absent one leaves the contents the same,
        // though a new set is still written.
        selected.setValue((Boolean) checked ? SetsKt.plus(current, key) : SetsKt.minus(current, key));
        return Unit.INSTANCE;
    }
}
