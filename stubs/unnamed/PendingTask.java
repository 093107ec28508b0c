// Stand-in for the androidx.core base of a task that waits until its view is attached.
package unnamed;

public abstract class PendingTask {
    public abstract void retryWhenAttached();
}
