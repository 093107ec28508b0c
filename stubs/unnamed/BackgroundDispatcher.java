// Stand-in for kotlinx DefaultScheduler: the real Dispatchers.Default.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BackgroundDispatcher {
    public final CoroutineDispatcher dispatcher;

    public BackgroundDispatcher(CoroutineDispatcher dispatcher) { this.dispatcher = dispatcher; }
}
