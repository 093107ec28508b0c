// Stand-in for CoroutineContext.Key: the key a context element is filed under.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Key<CoroutineContext.Element> {
}
