// Stand-in for kotlinx.coroutines.Job as ChildJobNode names its parent: the job a child handle belongs to, or a pointer node's dispatch job that it cancels.
package unnamed;

public interface JobHandle {
    /**
     * This does nothing here, while Job.cancel cancels the job.
     */
    default void cancel(java.util.concurrent.CancellationException cause) { }
}
