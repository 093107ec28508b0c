// Stand-in for kotlinx.coroutines.JobCancellationException: the cancellation that names the job it came from.
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final Job job;

    /**
     * The full stack trace is kept here, while kotlinx drops it unless debug mode is on.
     */
    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        initCause(cause);
        this.job = job;
    }
}
