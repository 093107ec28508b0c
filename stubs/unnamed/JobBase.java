// Stand-in for kotlinx.coroutines.AbstractCoroutine: a job in a context whose state moves from active to finished; subclasses hear of failure and completion.
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class JobBase {
    static final IncompleteState NEW = () -> false;
    static final IncompleteState ACTIVE = () -> true;

    public final Stage context;
    public Object state;

    public JobBase(Stage context, boolean active) {
        this.context = context;
        this.state = active ? ACTIVE : NEW;
    }

    public Object getStateInternal() { return state; }

    public String jobName() { return getClass().getSimpleName(); }

    public abstract void cancelInternal(CancellationException cause);

    public void cancelImpl(CancellationException cause) {
        if (state instanceof FinishedState) return;
        state = new FinishedState(cause);
        onJobException(cause, true);
    }

    public void onJobException(Throwable cause, boolean handled) {
    }

    public void onCompleted(Object value) {
    }
}
