/*
 * Binds an observer held in a LiveDataStore to a host's lifecycle. Each lifecycle event reaches
 * handle, which removes the observer from the store once the host is DESTROYED and otherwise sets
 * the active flag from shouldBeActive. detach unregisters this wrapper from the host's lifecycle,
 * and isAttachedTo matches the host by identity.
 */
package unnamed;

public final class LifecycleBoundObserver extends ObserverWrapper implements EventHandler {
    public final LiveDataStore registry;
    public final LifecycleHost lifecycleOwner;

    public LifecycleBoundObserver(LiveDataStore registry, LifecycleHost lifecycleOwner, ObserverOptions observerOptions) {
        super(registry, observerOptions);
        this.registry = registry;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override // unnamed.EventHandler
    public final void handle(LifecycleSource source, EventPayload event) {
        LifecycleHost host = this.lifecycleOwner;
        LifecycleState currentState = host.lifecycle.state;
        if (currentState == LifecycleState.DESTROYED) {
            LiveDataStore.log("removeObserver");
            // The removal uses the wrapped observer as key, so whichever wrapper is registered for
            // it gets detached and deactivated.
            ObserverWrapper existingObserver = (ObserverWrapper) this.registry.observers.remove(this.observer);
            if (existingObserver != null) {
                existingObserver.detach();
                // Deactivation runs after detach, so the wrapper is already off the host lifecycle
                // when its active flag is cleared.
                existingObserver.setActive(false);
            }
        } else {
            // Re-evaluate until the state stops changing during the callback
            LifecycleState previousState = null;
            // oldState starts at the state read above and is read again after each pass. The loop
            // ends once a pass sees the same state as the pass before it, so a callback that
            // changes nothing runs exactly one pass.
            for (LifecycleState oldState = currentState; previousState != oldState; oldState = host.lifecycle.state) {
                setActive(shouldBeActive());
                previousState = oldState;
            }
        }
    }

    @Override // unnamed.ObserverWrapper
    public final void detach() {
        this.lifecycleOwner.lifecycle.removeObserver(this);
    }

    @Override // unnamed.ObserverWrapper
    public final boolean isAttachedTo(LifecycleHost host) {
        return this.lifecycleOwner == host;
    }

    @Override // unnamed.ObserverWrapper
    public final boolean shouldBeActive() {
        // Compares by enum order, so STARTED and every state declared after it count as active.
        return this.lifecycleOwner.lifecycle.state.compareTo(LifecycleState.STARTED) >= 0;
    }
}
