// Stand-in for kotlinx MainDispatcherLoader: the real main dispatcher that was loaded.
package unnamed;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class MainLoader {
    public static final UiDispatcher dispatcher = new UiDispatcher(MainDispatcherLoader.dispatcher);
}
