// Stand-in for the draggable node's collect block run in coroutineScope, by kind: declared only.
package unnamed;

public final class SuspendBlock implements ComposableFunction {
    public final FlowSource source;
    public final ContinuationStep collector;
    public final byte kind;

    public SuspendBlock(FlowSource source, ContinuationStep collector, Frame completion, byte kind) {
        this.source = source;
        this.collector = collector;
        this.kind = kind;
    }

    /**
     * Returns Unit at once: source is never collected, as a real collect would do.
     */
    @Override
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
