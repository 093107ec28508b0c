package unnamed;

import kotlin.Unit;

/** Picking a dropdown item: hands its key to the field's handler and closes the menu. */
public final class ChoiceHandler implements ActionTask {
    public final Invokable onSelect;
    public final String key;
    public final MutableValue expanded;
    public final byte kind;

    public ChoiceHandler(Invokable onSelect, String key, MutableValue expanded, byte kind) {
        this.onSelect = onSelect;
        this.key = key;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(key);
        expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
