// Stand-in for Compose foundation's core text field internals (semantics node, value, edit commands, layout, selection manager parts) that autofill and cursor drag call: declarations only (no app field runs them).
package unnamed

import android.view.autofill.AutofillValue

class EditableTextNode(@JvmField val fieldState: FocusState, @JvmField val editable: Boolean, @JvmField val value: EditorValue) {
    companion object { @JvmStatic fun replaceText(state: FocusState?, text: String?, editable: Boolean) {} }
}

class AutofillInput(@JvmField val value: AutofillValue)

class EditorValue(text: String?, @JvmField val selection: Long, kind: Int) { @JvmField val text = RichText().also { it.text = text } }

interface EditCommand

class FinishComposingCommand : EditCommand

class CommitTextCommand(text: RichText, cursor: Int) : EditCommand

interface EditProcessor { fun apply(commands: List<*>): EditorValue }

interface InputSession { fun updateState(oldValue: EditorValue?, newValue: EditorValue) }

abstract class TextLayoutState(@JvmField val result: Any?) {
    abstract fun toLayoutPosition(offset: Long): Long
    abstract fun offsetAt(position: Long, coerce: Boolean): Int
}

class SelectionRange(@JvmField val packed: Long) {
    companion object {
        @JvmField val sentinel = 0
        @JvmStatic fun same(a: Long, b: Long) = a == b
    }
}

interface DragObserver {
    fun onStart(l: Long, info: DragStartInfo)
    fun onIdle()
    fun onEnd()
    fun onCancel()
    fun onDrag(delta: Long)
    fun onStop()
}

class DragStartInfo

class ConstructorMarker

enum class HandleKind { Cursor }

interface OffsetTranslator { fun toOriginal(offset: Int): Int }

interface Haptics

class HapticDevice : Haptics { fun perform(type: Int) {} }

object Geometry { @JvmStatic fun toPosition(rect: FloatRect?) = 0L }
