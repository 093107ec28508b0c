/*
 * Runnable bound to an activity whose kind byte picks the action: 0 hands the activity to
 * NoCompressionStreamDecompressor.applyTo, and any other value invalidates the activity's options
 * menu.
 */
package unnamed;

import com.shanmukhan.agentictrader.MainActivity;

public final class MenuRefreshTask implements Runnable {
    public final byte kind;
    public final MainActivity activity;

    public MenuRefreshTask(MainActivity mainActivity, byte b) {
        this.kind = b;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NoCompressionStreamDecompressor.applyTo(this.activity);
                return;
            default:
                this.activity.invalidateOptionsMenu();
                return;
        }
    }
}
