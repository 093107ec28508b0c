// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher: the real main dispatcher, and its immediate twin.
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class UiDispatcher implements DelayProvider {
    public final MainCoroutineDispatcher dispatcher;
    public final UiDispatcher immediate;

    public UiDispatcher(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.immediate = dispatcher.getImmediate() == dispatcher ? this : new UiDispatcher(dispatcher.getImmediate());
    }
}
