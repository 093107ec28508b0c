// Stand-in for the host's Lifecycle: observers get ON_CREATE when added after creation, and each event the activity sends.
package unnamed;

import java.util.ArrayList;

public final class ParentComposition {
    public final LifecycleSource source;
    public EventPayload state;
    final ArrayList<EventHandler> children = new ArrayList<>();

    public ParentComposition(LifecycleSource source) {
        this.source = source;
    }

    public void addChild(EventHandler child) {
        children.add(child);
        // A child added later gets ON_CREATE only while the last event was ON_CREATE, and nothing
        // after ON_START; a real Lifecycle replays every event up to its current state.
        if (state == EventPayload.ON_CREATE) {
            child.handle(source, EventPayload.ON_CREATE);
        }
    }

    public void removeChild(EventHandler child) {
        children.remove(child);
    }

    public void dispatch(EventPayload event) {
        state = event;
        for (EventHandler child : new ArrayList<>(children)) {
            child.handle(source, event);
        }
    }
}
