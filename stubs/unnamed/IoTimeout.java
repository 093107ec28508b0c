// Stand-in for okio.Timeout: the real one, with the chained setters returning this type and the deadline and timeout spellings the files use.
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

public class IoTimeout extends Timeout {
    @Override
    public IoTimeout clearTimeout() {
        super.clearTimeout();
        return this;
    }

    @Override
    public IoTimeout clearDeadline() {
        super.clearDeadline();
        return this;
    }

    /**
     * This takes an absolute System.nanoTime value, while okio's deadline(duration, unit) counts
     * from now.
     */
    public IoTimeout deadline(long nanoTime) {
        deadlineNanoTime(nanoTime);
        return this;
    }

    public IoTimeout timeout(long millis) {
        timeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    // okio declares IOException; what it throws is the InterruptedIOException of a reached deadline.
    @Override
    public void throwIfReached() throws InterruptedIOException {
        try {
            super.throwIfReached();
        } catch (InterruptedIOException reached) {
            throw reached;
        } catch (IOException other) {
            throw (InterruptedIOException) new InterruptedIOException(other.getMessage()).initCause(other);
        }
    }
}
