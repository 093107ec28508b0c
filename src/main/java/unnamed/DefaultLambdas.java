package unnamed;

import kotlin.Unit;

/**
 * Default blocks of the widget kit, by kind: 0 and 1 are semantics blocks that add nothing beyond
 * their modifier's merge flag, 2 and 3 are the link handlers used when a JSON view gets none.
 */
public final class DefaultLambdas implements Invokable {
    public final byte kind;

    public DefaultLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
