/*
 * Runs the wrapped task when run. Kind 3 swallows any Throwable from the task. Every other kind
 * lets failures propagate to the caller.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final byte kind;
    public final ActionTask task;

    public TaskRunner(ActionTask actionTask, byte b) {
        this.kind = b;
        this.task = actionTask;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.task.execute();
                return;
            case 1:
                this.task.execute();
                return;
            case 2:
                this.task.execute();
                return;
            case 3:
                try {
                    this.task.execute();
                    return;
                } catch (Throwable unused) {
                    return;
                }
            default:
                this.task.execute();
                return;
        }
    }
}
