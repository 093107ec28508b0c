// Stand-in for the Composition that WrappedComposition wraps: owns the slot table, composes the content into the host's root node, and recomposes on state writes.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public final class LifecycleBinding {
    static final ArrayList<LifecycleBinding> live = new ArrayList<>();
    // One pending recomposition at a time; asking the queue (not a flag) survives a looper reset between tests.
    static Handler handler;
    static final Runnable RECOMPOSE = () -> {
        for (LifecycleBinding binding : new ArrayList<>(live)) {
            binding.compose();
        }
    };

    public final ComposeHostView host;
    final Composer composer = new Composer();
    final Composer.Group slots = new Composer.Group(0, false);
    ContentFunction content;

    public LifecycleBinding(ComposeHostView host) {
        this.host = host;
    }

    /** A state write: every live composition is recomposed once, from its root, on the main looper. */
    static void scheduleRecompose() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (!handler.hasCallbacks(RECOMPOSE)) {
            handler.post(RECOMPOSE);
        }
    }

    public void setContent(ContentFunction content) {
        this.content = content;
        if (!live.contains(this)) {
            live.add(this);
        }
        compose();
    }

    void compose() {
        if (content != null) {
            composer.composeRoot(slots, host.root, content);
            host.render();
        }
    }

    public void close() {
        live.remove(this);
    }

    public void unbind() {
        close();
        content = null;
        slots.slots.clear();
        slots.children.clear();
        host.root.children.clear();
        host.render();
    }
}
