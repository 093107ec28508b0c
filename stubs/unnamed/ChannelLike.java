// Stand-in for kotlinx.coroutines.channels.Channel as a producer job exposes it: send, receive, select and iterate.
package unnamed;

public interface ChannelLike {
    Object selectInternal(SuspendHandle handle, Object value);

    DeferredIterator iterator();

    Object getState();

    Object resumeWith(Object value);

    Object pollInternal(SuspendHandle handle);
}
