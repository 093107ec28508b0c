// Stand-in for the platform selection behaviours that suggestSelection calls on its config (a Flow under the renamed name StateResolver): declarations only.
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class PackedRange(@JvmField val value: Long) {
    companion object {
        fun start(range: Long): Int = (range shr 32).toInt()
        fun end(range: Long): Int = range.toInt()
    }
}

object ApiCompat { fun includeTextClassification(builder: TextSelection.Request.Builder) { builder.setIncludeTextClassification(true) } }

interface SelectionLock {
    fun lock()
    fun unlock(owner: Any?)
}

fun StateResolver.locales(): LocaleList = TODO()

fun StateResolver.resolve(text: CharSequence, range: Long, classifier: TextClassifier): Any? = TODO()

fun StateResolver.build(text: CharSequence, range: Long, classification: TextClassification): Any? = TODO()

val StateResolver.stage: SelectionLock get() = TODO()

val StateResolver.state: MutableValue<Any?> get() = TODO()
