// Stand-in for Compose UI's MotionDurationScale context element and the animator-scale state flow it starts: declarations only (the stand-in recomposer does not read the scale).
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

public interface MotionDurationScale {
    interface Key { }

    interface Element { }

    Stage combine(Stage context);

    Element subscribe(Key key);

    Object execute(ComposableFunction operation, Object initial);

    Stage withContext(Key key);

    float getScale();
}

final class FloatState {
    private float value;
    FloatState(float value) { this.value = value; }
    float get() { return value; }
    void set(float value) { this.value = value; }
}

final class RecomposerScope implements NodeScope {
    RecomposerScope(Stage context) { }
    /**
     * The constructor's context is ignored and an empty context is always reported, whereas a
     * kotlinx CoroutineScope made from a context carries that context.
     */
    @Override public kotlin.coroutines.CoroutineContext getCoroutineContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
}

final class ScaleCache extends java.util.WeakHashMap<Context, Object> { }

final class MotionDurationScaleCache { static final ScaleCache INSTANCE = new ScaleCache(); }

interface ScaleHolder { Object getValue(); }

interface EventChannel { }

final class ScaleObserver { ScaleObserver(EventChannel channel, Handler handler) { } }

final class ScaleFlowProducer { ScaleFlowProducer(ContentResolver resolver, Uri uri, ScaleObserver observer, EventChannel channel, Context context, Frame completion) { } }

final class SimpleFlow { SimpleFlow(Object producer, byte kind) { } }

final class ParentJob { ParentJob(Object parent) { } }

final class SharingPolicy { }

interface Dispatcher { }

final class MainDispatcherHolder { static Object dispatcher; }
