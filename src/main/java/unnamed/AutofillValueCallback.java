/*
 * A single Invokable whose mode byte picks one of four text-field actions on an EditableTextNode.
 * Mode 0 applies an Android AutofillValue and raises the autofill highlight and justAutofilled
 * flags. Mode 1 adds the field's current layout result to a caller's list. Mode 2 replaces the
 * whole text with a RichText. Any other mode inserts a RichText, either through the active input
 * session as edit commands or by splicing it into the current value at the selection. Each branch
 * casts the single invoke argument to the type its mode expects.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillValueCallback implements Invokable {
    public final byte mode;
    public final EditableTextNode viewModel;

    public AutofillValueCallback(EditableTextNode node, ConstructorMarker marker) {
        // The ConstructorMarker constructor always selects the insert-text default branch.
        this.mode = (byte) 3;
        this.viewModel = node;
    }

    @Override
    public final Object invoke(Object argument) {
        CharSequence sequence = null;
        boolean z = true;
        switch (this.mode) {
            case 0:
                AutofillInput input = (AutofillInput) argument;
                ObservableValue highlight = this.viewModel.fieldState.autofillHighlight;
                Boolean b = Boolean.TRUE;
                highlight.setValue(b);
                this.viewModel.fieldState.justAutofilled.setValue(b);
                FocusState fieldState = this.viewModel.fieldState;
                AutofillValue value = input.value;
                // For a non-text autofill value, sequence stays null, so replaceText receives null
                // as the new text.
                if (value.isText()) {
                    sequence = value.getTextValue();
                }
                // The highlight flags are set before the text is replaced, and mode 0 returns TRUE
                // in both the text and non-text cases.
                EditableTextNode.replaceText(fieldState, sequence != null ? sequence.toString() : null, this.viewModel.editable);
                return b;
            case 1:
                List results = (List) argument;
                // The result is true only when a layout result exists to add; otherwise the list
                // is left unchanged.
                if (this.viewModel.fieldState.layoutResult() != null) {
                    TextLayoutState layoutState = this.viewModel.fieldState.layoutResult();
                    results.add(layoutState.result);
                } else {
                    z = false;
                }
                return z;
            case 2:
                RichText str2 = (RichText) argument;
                EditableTextNode.replaceText(this.viewModel.fieldState, str2.text, this.viewModel.editable);
                return Boolean.TRUE;
            default:
                RichText str3 = (RichText) argument;
                // A non-editable node returns false without touching text or session.
                if (!this.viewModel.editable) {
                    z = false;
                } else {
                    InputSession session = this.viewModel.fieldState.inputSession;
                    if (session != null) {
                        // The two commands are applied in order by the field's processor, and the
                        // resulting value goes both to the session and to the onValueChange
                        // listener.
                        List bounds = ListBuilders.listOf(new EditCommand[]{new FinishComposingCommand(), new CommitTextCommand(str3, 1)});
                        FocusState viewState2 = this.viewModel.fieldState;
                        EditProcessor settings = viewState2.processor;
                        Invokable actions = viewState2.onValueChange;
                        EditorValue newValue = settings.apply(bounds);
                        session.updateState(null, newValue);
                        actions.invoke(newValue);
                    } else {
                        // Without an input session the text replaces the current selection directly
                        EditorValue layout = this.viewModel.value;
                        CharSequence pos = layout.text.text;
                        long filename = layout.selection;
                        int trimmed = SelectionRange.sentinel;
                        // The selection packs start in the high 32 bits and end in the low 32
                        // bits: a packed value of (6 << 32) | 11 gives selection 6 and min 11.
                        int selection = (int) (filename >> 32);
                        int min = (int) (filename & 4294967295L);
                        // The message produced for the reversed case names the low bits as the end
                        // index and the high bits as the start index.
                        if (min >= selection) {
                            StringBuilder builder = new StringBuilder();
                            sequence = builder;
                            // The text before the selection, then the new text, then the text
                            // after it: "hello world" with range 6..11 and "there" gives "hello
                            // there".
                            builder.append(pos, 0, selection);
                            builder.append(str3);
                            builder.append(pos, min, pos.length());
                        } else {
                            Checks.fail(TextJoin.concatTwoInts("End index (", min, ") is less than start index (", selection, ")."));
                        }
                        String autofillViewModel = sequence.toString();
                        int i3 = (int) (this.viewModel.value.selection >> 32);
                        // The cursor lands right after the inserted text: start 6 plus a length of
                        // 5 gives 11, packed as the collapsed range (11, 11).
                        int length = str3.text.length() + i3;
                        long textEndCache = Ranges.pack(length, length);
                        this.viewModel.fieldState.onValueChange.invoke(new EditorValue(autofillViewModel, textEndCache, 4));
                    }
                }
                return z;
        }
    }

    public AutofillValueCallback(EditableTextNode node, byte b) {
        this.mode = b;
        this.viewModel = node;
    }
}
