package unnamed;

import kotlin.Unit;

/** A small lambda picked by kind (8: the default of a library local in Locals). */
public final class SizeSpec implements Invokable {
    public final byte kind;

    public SizeSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
