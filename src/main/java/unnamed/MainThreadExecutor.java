/*
 * Executor that posts each command to an Android Handler. The mode byte picks the behavior: modes
 * 0 and 1 post the command and ignore the result of post. Any other mode, including mode 2 set by
 * the Handler constructor, throws RejectedExecutionException when post returns false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {

    public final byte mode;

    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        super();

        mode = (byte) 2;
        this.handler = handler;
    }


    /**
     * Both branches create a Handler on the main looper, so every mode built here runs commands on
     * the main thread.
     */
    public MainThreadExecutor(byte mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                break;
            default:
                this.handler = new Handler(Looper.getMainLooper());
        }
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
            case 1:
                this.handler.post(command);
                return;
            default:
                if (!this.handler.post(command)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
        }
    }
}
