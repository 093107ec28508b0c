/*
 * Holds a task list guarded by its own lock object, plus a running flag; the list starts empty and
 * the flag false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Object lock;
    public boolean running;
    public final ArrayList tasks;

    public TaskQueue(Executor executor, QueueCallback callback) {

        super();
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
