/*
 * Asks the platform TextClassifier to suggest a selection around a packed start/end range, then
 * hands the result to the resolver and returns the suggested range, packed the same way.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

suspend fun suggestSelection(classifier: TextClassifier, text: CharSequence, packedRange: Long, config: StateResolver): PackedRange {
    val selectionStart = PackedRange.start(packedRange)
    val selectionEnd = PackedRange.end(packedRange)
    val request = TextSelection.Request.Builder(text, selectionStart, selectionEnd)
    val updated = request.setDefaultLocales(config.locales())
    // On API 31 and above, the request also asks for a classification, so the suggestion can carry
    // one.
    val request2 = if (Build.VERSION.SDK_INT >= 31) updated.apply { ApiCompat.includeTextClassification(this) } else updated
    val selection = classifier.suggestSelection(request2.build())
    val packedRange2 = ResultUtils.packRange(selection.selectionStartIndex, selection.selectionEndIndex)
    val textClassification = if (Build.VERSION.SDK_INT >= 31) selection.textClassification else null
    // If there is no classification, because the API is below 31 or none was returned, the
    // resolver classifies on its own. Otherwise the result is built from the included
    // classification and written to state.
    if (textClassification == null) {
        config.resolve(text, packedRange2, classifier)
    } else {
        val selectionResult = config.build(text, packedRange2, textClassification)
        // The state is only written while holding the resolver's lock.
        config.stage.lock()
        try {
            config.state.value = selectionResult
        } finally {
            config.stage.unlock(null)
        }
    }
    return PackedRange(packedRange2)
}
