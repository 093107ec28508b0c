// Stand-in for kotlinx.coroutines.JobNode: a completion handler installed on the job it watches.
package unnamed;

public abstract class JobNode {
    public JobImpl job;

    public JobImpl getJob() { return job; }

    public abstract boolean isScopedCancellation();

    public abstract void cancel(Throwable cause);
}
