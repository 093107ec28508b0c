/*
 * Binds a composition to a host view and a lifecycle. ON_CREATE schedules the current content on
 * the host view unless the wrapper is disposed, and ON_DESTROY disposes it. Disposal clears the
 * view tag, detaches from the parent composition and closes the host's holder.
 */
package unnamed;

import com.shanmukhan.agentictrader.R;

public final class WrappedComposition implements Composition, EventHandler {
    public final LifecycleBinding inner;
    public ContentFunction content;
    public boolean disposed;
    public ParentComposition lifecycle;
    public final ComposeHostView hostView;

    public WrappedComposition(ComposeHostView composeHostView, LifecycleBinding lifecycleBinding) {
        this.hostView = composeHostView;
        this.inner = lifecycleBinding;
        this.content = ComposableSingletons.defaultContent;
    }

    public final void dispose() {
        // The guard runs teardown once, but inner.unbind() sits outside it and runs on every call.
        if (!this.disposed) {
            this.disposed = true;
            ComposeHostView composeHostView = this.hostView;
            composeHostView.getView().setTag(R.id.wrapped_composition_tag, null);
            ParentComposition parentComposition = this.lifecycle;
            if (parentComposition != null) {
                parentComposition.removeChild(this);
            }
            this.lifecycle = null;
            CompositionHolder holder = composeHostView.holder;
            if (holder != null) {
                holder.handle.close();
            }
            composeHostView.holder = null;
        }
        this.inner.unbind();
    }

    public final void scheduleComposition(ComposableFunction composableFunction) {
        // Composition does not start here: a callback built from this wrapper and the content is
        // handed to the host view.
        CompositionCallback callback = new CompositionCallback(this, (ContentFunction) composableFunction, (byte) 3);
        this.hostView.setOnReadyForComposition(callback);
    }

    @Override // unnamed.EventHandler
    public final void handle(LifecycleSource source, EventPayload event) {
        if (event == EventPayload.ON_DESTROY) {
            dispose();
            return;
        }
        if (event == EventPayload.ON_CREATE && !this.disposed) {
            scheduleComposition(this.content);
        }
    }
}
