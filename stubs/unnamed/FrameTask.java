// Stand-in for the recompose loop's frame lambda: the store and the working sets of one frame; the stand-in Composer does the recomposing itself, so the frame has no work of its own.
package unnamed;

import java.util.List;
import java.util.Set;

public final class FrameTask implements Invokable {
    public final DeskStore store;
    public final ObjectMap toRecompose, toInsert;
    public final List<Object> records, removed, batch;
    public final ObjectMap toApply, toComplete;
    public final Set<Object> keys;

    public FrameTask(DeskStore store, ObjectMap toRecompose, ObjectMap toInsert, List<Object> records, List<Object> removed,
            ObjectMap toApply, List<Object> batch, ObjectMap toComplete, Set<Object> keys) {
        this.store = store;
        this.toRecompose = toRecompose;
        this.toInsert = toInsert;
        this.records = records;
        this.removed = removed;
        this.toApply = toApply;
        this.batch = batch;
        this.toComplete = toComplete;
        this.keys = keys;
    }

    @Override
    public Object invoke(Object frameTimeNanos) { return kotlin.Unit.INSTANCE; }
}
