/*
 * Links a child to a parent job. cancel asks the stored parentJob to cancel from the parent,
 * passing this node's job. childCancelled forwards a child's failure to the getJob() job's
 * onChildCancelled and returns its boolean result.
 */
package unnamed;

public final class ChildJobNode extends JobNode implements ChildHandle {

    @Override
    public final JobHandle getParent() {
        return this.getJob();
    }

    @Override
    public final boolean isScopedCancellation() {
        return true;
    }

    public final JobImpl parentJob;

    public ChildJobNode(JobImpl parentJob) {
        super();
        this.parentJob = parentJob;
    }

    @Override
    public final void cancel(Throwable cause) {
        this.parentJob.cancelFromParent(this.getJob());
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return this.getJob().onChildCancelled(cause);
    }
}
