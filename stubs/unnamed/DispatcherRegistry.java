// Stand-in for kotlinx.coroutines.Dispatchers: the real Default dispatcher.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherRegistry {
    public static final BackgroundDispatcher DEFAULT = new BackgroundDispatcher(Dispatchers.getDefault());
}
