/*
 * A Runnable whose mode byte picks the step. Mode 0 starts a fresh one-thread pool and queues a
 * copy of itself in mode 1. Any other mode calls RowSpec.write with an inline executor, the
 * default callback and false.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask implements Runnable {
    public final Context context;
    public final byte mode;

    public BackgroundTask(Context context, byte b) {
        this.mode = b;
        this.context = context;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Context context = this.context;
        switch(mode) {
            case 0: {
                // Hands the actual work (mode 1) to a single worker thread
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Core size 0 with zero keep-alive lets the single worker thread end as soon as
                // the queue is empty.
                new ThreadPoolExecutor(0, 1, 0, unit, new LinkedBlockingQueue()).execute(new BackgroundTask(context, (byte)1));
                return;
            }
            default: {
                RowSpec.write(context, new InlineExecutor(), RowSpec.defaultCallback, false);
                return;
            }
        }
    }
}
