/*
 * Turns change signals from an update channel into a stream of the global animator duration scale,
 * keeping the content observer registered only while collection runs.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.flow.FlowCollector

// Provides updates of the animator duration scale each time the observer signals a change.
class AnimatorScaleObserverCoroutine(
    val resolver: ContentResolver,
    val uri: Uri,
    val observer: ContentUriObserver,
    val source: UpdateChannel,
    val context: Context
) {
    suspend operator fun invoke(state: FlowCollector<Any?>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            val changes = UpdateChannelIterator(source)
            while (changes.hasNext()) {
                changes.next()
                // Each signal carries no value, so the setting is reread here; when it is absent
                // the default 1.0f is emitted.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                state.emit(scale)
            }
        } finally {
            // Runs on normal exit, on an exception from emit and on cancellation, so the observer
            // is unregistered however the loop ends.
            resolver.unregisterContentObserver(observer)
        }
    }
}
