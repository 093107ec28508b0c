/*
 * Declares one callback, handle, taking a LifecycleSource and an EventPayload, on top of
 * BaseHandler.
 */
package unnamed;

public interface EventHandler extends BaseHandler {
    void handle(LifecycleSource provider, EventPayload payload);
}
