// Stand-in for kotlinx.coroutines.Job as DeferredJob implements it: cancellable with a cause.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job {
    void cancel(CancellationException cause);
}
