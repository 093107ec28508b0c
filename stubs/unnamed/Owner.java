// Stand-in for the owner a source-information tracker attaches to (compose runtime); by the same name the bring-into-view node CancellableRunner runs on (its queue, flags and mutator).
package unnamed;

public class Owner {
    public RequestQueue requests;
    public boolean running;
    public boolean pending;
    public ScrollLock lock;
}
