// Stand-in for androidx.lifecycle.LiveData: a value on the main thread, delivered to the observers that are active.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;

public class LiveDataStore {
    static final Object NOT_SET = new Object();
    public final HashMap<Object, Object> observers = new HashMap<>();
    public Object value = NOT_SET;

    public static void log(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    // An observer bound to the owner's lifecycle: it gets values while the owner is at least started.
    public void observe(LifecycleHost owner, ObserverOptions observer) {
        log("observe");
        if (owner.lifecycle.state == LifecycleState.DESTROYED) return;
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(this, owner, observer);
        observers.put(observer, wrapper);
        owner.lifecycle.addObserver(wrapper);
        wrapper.setActive(wrapper.shouldBeActive());
    }

    public void setValue(Object value) {
        log("setValue");
        this.value = value;
        for (Object wrapper : new ArrayList<>(observers.values())) {
            if (((ObserverWrapper) wrapper).active) ((ObserverWrapper) wrapper).observer.onChanged(value);
        }
    }

    /**
     * Each call posts its own setValue, so every value arrives, while LiveData merges pending
     * posts and delivers only the last.
     */
    public void postValue(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
