// Stand-in for kotlinx.coroutines.Job as DeferredJob implements it: cancellable with a cause; a node's launched job is one too.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends JobHandle {
    void cancel(CancellationException cause);
}
