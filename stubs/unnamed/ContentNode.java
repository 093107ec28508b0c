// Stand-in for androidx.lifecycle.Lifecycle: the current state of an owner and the observers registered with it.
package unnamed;

import java.util.ArrayList;

public final class ContentNode {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList<EventHandler> observers = new ArrayList<>();

    /**
     * Unlike LifecycleRegistry, this replays no events and keeps duplicates.
     */
    public void addObserver(EventHandler observer) { observers.add(observer); }

    public void removeObserver(EventHandler observer) { observers.remove(observer); }
}
