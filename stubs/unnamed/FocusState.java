// Stand-in for the text field state (LegacyTextFieldState) as the cursor modifier, autofill and cursor drag read it (isActive = has focus).
package unnamed;

public class FocusState extends fp0 {
    public ObservableValue autofillHighlight, justAutofilled, focusState;
    public InputSession inputSession;
    public EditProcessor processor;
    public Invokable onValueChange;

    /**
     * Always false; the real state tracks focus.
     */
    public boolean isActive() { return false; }

    public TextLayoutState layoutResult() { return null; }
}
