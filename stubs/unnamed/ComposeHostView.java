// Stand-in for ComposeView: the one Android view group that holds the composed node tree and follows the activity's lifecycle.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.shanmukhan.agentictrader.R;

public class ComposeHostView extends FrameLayout implements LifecycleSource {
    public CompositionHolder holder;
    public final ComposeNode root = new ComposeNode();
    public final ParentComposition lifecycle = new ParentComposition(this);

    public ComposeHostView(Context context) {
        super(context);
        // ComposeView sends no lifecycle events of its own. It follows the ViewTreeLifecycleOwner
        // it finds once it is attached.
        lifecycle.dispatch(EventPayload.ON_CREATE);
    }

    public View getView() {
        return this;
    }

    public void setContent(ContentFunction content) {
        WrappedComposition wrapped = (WrappedComposition) getTag(R.id.wrapped_composition_tag);
        if (wrapped == null) {
            LifecycleBinding inner = new LifecycleBinding(this);
            holder = new CompositionHolder(inner);
            wrapped = new WrappedComposition(this, inner);
            setTag(R.id.wrapped_composition_tag, wrapped);
        }
        wrapped.scheduleComposition(content);
    }

    /** The host's view tree is ready as soon as it exists, so the callback runs at once. */
    public void setOnReadyForComposition(CompositionCallback callback) {
        callback.invoke(this);
    }

    /** Called after each composition; the renderer lays root onto child views here. */
    public void render() {
        ViewRenderer.render(this);
    }
}
