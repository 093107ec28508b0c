/*
 * Turns every content change notification into one Unit value sent to the listener, whatever the
 * self-change flag or URI. Given a Handler, the platform delivers onChange on that handler's
 * thread.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

public final class ContentUriObserver extends ContentObserver {
    public final ChangeListener listener;

    public ContentUriObserver(ChangeListener changeListener, Handler handler) {
        super(handler);
        this.listener = changeListener;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        this.listener.notifyChanged(Unit.INSTANCE);
    }
}
