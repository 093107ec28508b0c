/*
 * Gathers the plan form's seven text fields, trimmed, into a JSON object under the server's field
 * names, then starts SipPlanFlow through the model's load.
 */
package unnamed;

import org.json.JSONObject;

/** "Review SIP plan": previews the plan on the server, which then asks to start it or refuses with its reasons (SipPlanFlow). */
public final class ReviewPlanAction implements Invokable {
    public final DeskViewModel viewModel;
    public final MutableValue[] states;

    public ReviewPlanAction(DeskViewModel viewModel, MutableValue planId, MutableValue stock, MutableValue cashCap, MutableValue stop, MutableValue target, MutableValue dates, MutableValue reference) {
        this.viewModel = viewModel;
        // This order must match the keys array in invoke, because states[i] is sent under keys[i].
        this.states = new MutableValue[]{planId, stock, cashCap, stop, target, dates, reference};
    }

    @Override
    public Object invoke(Object ignored) {
        // Each key pairs with the same index in states; for example, index 2, cash_cap, reads the
        // cashCap holder.
        String[] keys = {"plan_id", "symbol", "cash_cap", "stop_distance_pct", "target_distance_pct", "sessions", "reference"};
        JSONObject plan = new JSONObject();
        for (int i = 0; i < keys.length; i++) {
            try {
                plan.put(keys[i], ((String) states[i].getValue()).trim());
            } catch (org.json.JSONException e) {
                // The checked JSONException is rethrown unchecked, so invoke keeps its plain
                // signature.
                throw new IllegalStateException(e);
            }
        }
        // The load starts only after every field is in the object, so the flow always receives the
        // complete plan.
        viewModel.launchLoad("Checking the SIP plan", false, new SipPlanFlow(viewModel, plan));
        return kotlin.Unit.INSTANCE;
    }
}
