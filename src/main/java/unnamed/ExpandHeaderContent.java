/*
 * Draws the header text for a collapsible JSON node: the key passed through JsonUtils.humanize,
 * then ▾ when the expanded holder is true and ▸ when it is false, in strong weight and with a
 * weight-1 fill modifier that takes the row's spare width.
 */
package unnamed;

import kotlin.Unit;

/** Label of a nested object's or array's toggle: the humanized key with an arrow that shows whether it is open. */
public final class ExpandHeaderContent implements ComposableFunction3 {
    public final String key;
    public final MutableValue expanded;
    public final byte kind;

    public ExpandHeaderContent(String key, MutableValue expanded, byte kind) {
        this.key = key;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String arrow = (Boolean) expanded.getValue() ? " ▾" : " ▸";
        ActionButton.text(JsonUtils.humanize(key) + arrow, new WeightModifier(1.0F, true), 0L, 0L, TextWeight.strong, 0L, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 262076);
        return Unit.INSTANCE;
    }
}
