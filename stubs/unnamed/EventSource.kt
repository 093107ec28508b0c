// Stand-in for the text-selection source that runEventSourceSetup waits on and cursor drag moves: only the members they call.
package unnamed

open class EventSource {
    @JvmField var ready = false
    @JvmField var resolver: Resolver? = null
    open suspend fun awaitReady() {}
    open fun pendingSelection(): Pair<String, ReadableValue<*>>? = null

    // What cursor drag reads of the text field selection manager.
    @JvmField var state: FocusState? = null
    @JvmField var dragStart = 0L
    @JvmField var dragTotal = 0L
    @JvmField var offsetMapping: OffsetTranslator? = null
    @JvmField var haptics: Haptics? = null
    @JvmField var prefs: Invokable? = null
    @JvmField var previousSelection: SelectionRange? = null
    open fun cursorBounds(visible: Boolean): FloatRect? = null
    open fun setDragPosition(position: LongResult?) {}
    open fun currentDragPosition(): LongResult? = null
    open fun setHandle(handle: HandleKind?) {}
    open fun updateToolbar(show: Boolean) {}
    open fun value(): EditorValue? = null

    companion object { @JvmStatic fun valueWith(text: RichText?, selection: Long): EditorValue? = null }

    interface Resolver { fun restoreSelection(text: String, range: Any?) }
}
