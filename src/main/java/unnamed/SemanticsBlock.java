/*
 * Serves as a semantics lambda that accepts its receiver and returns Unit without touching it,
 * whatever kind holds.
 */
package unnamed;

import kotlin.Unit;

/** A semantics block (kind 9: the setup step title as a heading); the renderer has no semantics tree. */
public final class SemanticsBlock implements Invokable {
    public final byte kind;

    public SemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
