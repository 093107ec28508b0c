// Stand-in for androidx.lifecycle.LifecycleOwner: something that has a lifecycle.
package unnamed;

public class LifecycleHost implements ContentProvider, LifecycleSource {
    public final ContentNode lifecycle = new ContentNode();

    @Override
    public ContentNode getContent() { return lifecycle; }
}
