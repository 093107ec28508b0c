// Stand-in for the shared dispatcher singleton that DispatcherHolder keeps: only its kind.
package unnamed;

public final class SharedDispatcher implements Dispatcher {
    public final byte kind;

    public SharedDispatcher(byte kind) { this.kind = kind; }
}
