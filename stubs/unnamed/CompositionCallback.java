// Stand-in for the callback WrappedComposition gives the host: once the host is ready, joins its lifecycle and composes the content.
package unnamed;

public final class CompositionCallback {
    public final WrappedComposition owner;
    public final ContentFunction content;
    public final byte kind;

    public CompositionCallback(WrappedComposition owner, ContentFunction content, byte kind) {
        this.owner = owner;
        this.content = content;
        this.kind = kind;
    }

    public void invoke(ComposeHostView host) {
        WrappedComposition wrapped = owner;
        if (wrapped.disposed) {
            return;
        }
        wrapped.content = content;
        if (wrapped.lifecycle == null) {
            // joining the lifecycle replays ON_CREATE, which schedules the content again and composes it below
            wrapped.lifecycle = host.lifecycle;
            host.lifecycle.addChild(wrapped);
        } else if (host.lifecycle.state == EventPayload.ON_CREATE) {
            wrapped.inner.setContent(content);
        }
    }
}
