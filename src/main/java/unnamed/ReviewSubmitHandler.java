/*
 * Builds a policy draft from the trimmed name and every field whose answer is not blank, then
 * starts PreviewConfirmFlow kind 1 on it through the model's load.
 */
package unnamed;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/** "Review draft snapshot": sends the name and every answered field to the server's preview (PreviewConfirmFlow kind 1), which asks to save it. */
public final class ReviewSubmitHandler implements ActionTask {
    public final DrawScope2 scope;
    public final DeskViewModel viewModel;
    public final List fields;
    public final ParameterStore answers;
    public final MutableValue name;

    public ReviewSubmitHandler(DrawScope2 scope, DeskViewModel viewModel, List fields, ParameterStore answers, MutableValue name) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.fields = fields;
        this.answers = answers;
        this.name = name;
    }

    @Override
    public Object invoke() {
        JSONObject parameters = new JSONObject();
        try {
            for (Object field : fields) {
                // A field without a name falls back to the literal key "Not available", and its
                // answer is looked up under that key.
                String key = JsonUtils.optStringOr((JSONObject) field, "name", "Not available");
                Object answer = answers.get(key);
                // Missing and blank answers are left out. With answers {risk:"low", note:" "},
                // only risk is sent. Answers that are kept go out untrimmed.
                if (answer != null && !((String) answer).isBlank()) {
                    parameters.put(key, answer);
                }
            }
            // Only the label is trimmed. If nothing was answered, parameters is an empty object.
            JSONObject draft = new JSONObject().put("label", ((String) name.getValue()).trim()).put("parameters", parameters);
            viewModel.launchLoad("Checking the policy draft", false, new PreviewConfirmFlow(viewModel, draft, null, (byte) 1));
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so invoke keeps its plain
            // signature.
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
