/*
 * Implements DisposableHandle with an empty dispose, so calling it any number of times has no
 * effect.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class NoOpDisposable implements DisposableHandle {
    @Override
    public void dispose() {}
}
