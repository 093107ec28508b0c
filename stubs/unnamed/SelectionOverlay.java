// Stand-in for the text context-menu toolbar node: its cache, keys and layout node provider (declared only).
package unnamed;

public abstract class SelectionOverlay {
    public TraceKey dataBuilderKey;
    public TraceKey positionerKey;
    public Cache cache;
    public ActionTask nodeProvider;

    public interface Cache {
        void getOrCompute(String name, TraceKey key, ActionTask compute);
    }
}
