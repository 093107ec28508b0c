/*
 * Wraps another IoTimeout and forwards every overridden call to it, so reading or setting a
 * timeout or deadline acts on the delegate. The setters return whatever the delegate returns, not
 * this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class ForwardingTimeout extends IoTimeout {
    /**
     * Public and not final, so the target can be swapped; calls made after the swap go to the new
     * timeout.
     */
    public IoTimeout delegate;

    public ForwardingTimeout(IoTimeout delegate) {
        super();
        this.delegate = delegate;
    }

    @Override  // unnamed.IoTimeout
    public final IoTimeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override  // unnamed.IoTimeout
    public final IoTimeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override  // unnamed.IoTimeout
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override  // unnamed.IoTimeout
    public final IoTimeout deadline(long nanoTime) {
        return this.delegate.deadline(nanoTime);
    }

    @Override  // unnamed.IoTimeout
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override  // unnamed.IoTimeout
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override  // unnamed.IoTimeout
    public final IoTimeout timeout(long millis) {
        return this.delegate.timeout(millis);
    }
}
