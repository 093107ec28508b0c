/*
 * Resets a setup draft in one tap. The parameter store and two text holders are emptied, the pager
 * goes back to index 0, and the view model's setLoading(false) runs last.
 */
package unnamed;

/** "Discard & start blank": clears the answers, the name and the form's reset value, returns to the first section and drops the unsaved mark. */
public final class DiscardHandler implements ActionTask {
    public final DetailContext detail;
    public final ParameterStore answers;
    public final MutableValue resetValue;
    public final MutableValue name;
    public final ProgressController pager;
    public final byte kind;

    public DiscardHandler(DetailContext detail, ParameterStore answers, MutableValue resetValue, MutableValue name, ProgressController pager, byte kind) {
        this.detail = detail;
        this.answers = answers;
        this.resetValue = resetValue;
        this.name = name;
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        answers.clear();
        resetValue.setValue("");
        name.setValue("");
        pager.setValue(0);
        // The live view model is reached through the detail context; none of that context's
        // snapshot flags are read here.
        detail.viewModel.setLoading(false);
        return kotlin.Unit.INSTANCE;
    }
}
