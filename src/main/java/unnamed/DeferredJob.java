/*
 * Connects a job's lifecycle to a DeferredCore that does the channel work: selecting, polling,
 * resuming, iteration and state queries all go to the same core. The lifecycle callbacks close
 * that core. Cancellation closes it with the cancellation cause, a job failure with its throwable,
 * and normal completion with null. The core is set once in the constructor, so every iterator
 * handed out reads from the core the job closes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DeferredJob extends JobBase implements Job, ChannelLike {
    public final DeferredCore core;

    public DeferredJob(Stage stage, DeferredCore deferredCore) {
        super(stage, true);
        this.core = deferredCore;
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        this.core.completeInternal(cancellationException, true);
        cancelImpl(cancellationException);
    }

    @Override
    public final Object selectInternal(SuspendHandle handle, Object obj) {
        return this.core.selectInternal(handle, obj);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object obj = getStateInternal();
        // Cancels only when the state is not finished and not an incomplete state that is already
        // cancelling. A null cause becomes a JobCancellationException naming this job.
        if (!(obj instanceof FinishedState) && (!(obj instanceof IncompleteState) || ((IncompleteState) obj).isActive())) {
            cancelInternal(cancellationException == null ? new JobCancellationException(jobName(), null, this) : cancellationException);
        }
    }

    @Override
    public final void onJobException(Throwable cause, boolean handled) {
        // The cause reaches the uncaught logger only when the core's completeInternal returned
        // false and the caller reports it as not handled.
        if (!this.core.completeInternal(cause, false) && !handled) {
            ExceptionLogger.handleUncaught(this.context, cause);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        this.core.completeInternal(null, false);
    }

    @Override
    public final DeferredIterator iterator() {
        DeferredCore deferredCore = this.core;
        return new DeferredIterator(deferredCore);
    }

    @Override
    public final Object getState() {
        return this.core.getState();
    }

    @Override
    public final Object resumeWith(Object obj) {
        return this.core.resumeWith(obj);
    }

    @Override
    public final Object pollInternal(SuspendHandle handle) {
        return this.core.pollInternal(handle);
    }
}
