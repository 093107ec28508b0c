package unnamed;

import kotlin.Unit;

/** The "Discovery universe" picker (kind 11): keeps the chosen universe. */
public final class UniverseAction implements Invokable {
    public final MutableValue universe;
    public final byte kind;

    public UniverseAction(MutableValue universe, byte kind) {
        this.universe = universe;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        universe.setValue(value);
        return Unit.INSTANCE;
    }
}
