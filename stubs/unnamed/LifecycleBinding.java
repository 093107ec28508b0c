// Stand-in for the Composition that WrappedComposition wraps: owns the slot table, composes the content into the host's root node, and recomposes on state writes.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public final class LifecycleBinding {
    static final ArrayList<LifecycleBinding> live = new ArrayList<>();
    static boolean scheduled;

    public final ComposeHostView host;
    final CompositionWriter composer = new CompositionWriter();
    final Composer.Group slots = new Composer.Group(0, false);
    ContentFunction content;

    public LifecycleBinding(ComposeHostView host) {
        this.host = host;
    }

    /** A state write: every live composition is recomposed once, from its root, on the main looper. */
    static void scheduleRecompose() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            scheduled = false;
            for (LifecycleBinding binding : new ArrayList<>(live)) {
                binding.compose();
            }
        });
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
