/*
 * Drags the text cursor handle across an editor's layout. onStart converts the cursor bounds into
 * a layout position and stores it as dragStart with a zero dragTotal. Each onDrag adds its delta
 * to dragTotal, turns dragStart plus dragTotal into a text offset, and publishes a collapsed
 * selection when that offset differs from the current one. onEnd and onStop clear the handle and
 * drag position, while onIdle and onCancel leave them set. Both start and drag quietly do nothing
 * until the field state has a layout.
 */
package unnamed;

public final class CursorDragListener implements DragObserver {
    public final EventSource editor;

    @Override
    public final void onStart(long l, DragStartInfo info) {
        EventSource source = this.editor;
        long pointerPositionOffset = Geometry.toPosition(source.cursorBounds(true));
        FocusState fieldState = source.state;
        // Without a field state or a layout, no drag start is recorded and the handle is not
        // shown.
        if (fieldState != null) {
            TextLayoutState layout = fieldState.layoutResult();
            if (layout != null) {
                long start = layout.toLayoutPosition(pointerPositionOffset);
                source.dragStart = start;
                source.setDragPosition(new LongResult(start));
                // Resetting the running total makes every drag measure its movement from the
                // cursor's own position.
                source.dragTotal = 0L;
                source.setHandle(HandleKind.Cursor);
                source.updateToolbar(false);
            }
        }
    }

    public CursorDragListener(EventSource editor) {
        super();
        this.editor = editor;
    }

    @Override
    public final void onIdle() {
        // do nothing
    }

    @Override
    public final void onEnd() {
        EventSource source = this.editor;
        source.setHandle(null);
        source.setDragPosition(null);
    }

    @Override
    public final void onCancel() {
        // do nothing
    }

    @Override
    public final void onDrag(long j) {
        EventSource source = this.editor;
        long e = LongResult.plus(source.dragTotal, j);
        source.dragTotal = e;
        FocusState fieldState = source.state;
        if (fieldState != null) {
            TextLayoutState layout = fieldState.layoutResult();
            if (layout != null) {
                long position = LongResult.plus(source.dragStart, e);
                source.setDragPosition(new LongResult(position));
                OffsetTranslator mapping = source.offsetMapping;
                LongResult current = source.currentDragPosition();
                // The layout offset belongs to the displayed text, so offsetMapping turns it back
                // into an offset in the underlying text before it becomes a selection.
                int k = mapping.toOriginal(layout.offsetAt(current.packed, true));
                // The cursor is a collapsed range, so offset 7 packs as (7, 7).
                long m = Ranges.pack(k, k);
                // Movement that stays on the same character changes nothing, so repeated small
                // deltas fire neither the listener nor haptics.
                if (!SelectionRange.same(m, source.value().selection)) {
                    FocusState currentState = source.state;
                    // Haptic feedback runs when there is no field state or when the field is
                    // focused.
                    if (currentState == null || (Boolean) currentState.focusState.getValue()) {
                        Haptics haptics = source.haptics;
                        if (haptics != null) {
                            ((HapticDevice) haptics).perform(9);
                        }
                    }
                    source.prefs.invoke(EventSource.valueWith(source.value().text, m));
                    // previousSelection stores the same range that was just sent to the listener.
                    source.previousSelection = new SelectionRange(m);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        EventSource source = this.editor;
        source.setHandle(null);
        source.setDragPosition(null);
    }
}
