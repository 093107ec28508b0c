// Stand-in for LiveData.ObserverWrapper: an observer of a LiveData that gets the value while active.
package unnamed;

public abstract class ObserverWrapper {
    public final LiveDataStore data;
    public final ObserverOptions observer;
    public boolean active;

    public ObserverWrapper(LiveDataStore data, ObserverOptions observer) {
        this.data = data;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    public boolean isAttachedTo(LifecycleHost host) { return false; }

    public void detach() {
    }

    // Becoming active delivers the current value, if there is one.
    public void setActive(boolean active) {
        if (this.active == active) return;
        this.active = active;
        // The value is delivered on every activation, even one this observer already received;
        // LiveData skips a value whose version the observer has seen and also tracks its active
        // observer count.
        if (active && data.value != LiveDataStore.NOT_SET) observer.onChanged(data.value);
    }
}
