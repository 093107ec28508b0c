package unnamed;

/** Records one policy answer (kind 0 a picked choice, kind 1 typed text, kept exactly as typed) and marks unsaved changes. */
public final class AnswerHandler implements Invokable {
    public final ParameterStore answers;
    public final String field;
    public final DeskViewModel viewModel;
    public final byte kind;

    public AnswerHandler(ParameterStore answers, String field, DeskViewModel viewModel, byte kind) {
        this.answers = answers;
        this.field = field;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        answers.put(field, value);
        viewModel.setLoading(true);
        return kotlin.Unit.INSTANCE;
    }
}
