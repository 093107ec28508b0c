// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement: the real one.
package unnamed;

public abstract class HandlerBase extends kotlin.coroutines.AbstractCoroutineContextElement {
    public HandlerBase(ContextElement key) {
        super(key);
    }
}
