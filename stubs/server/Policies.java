// Stand-in for the owner's trading server: investment-policy drafts: the form schema, previews hashed over the draft, immutable saved snapshots.
package server;

/*
 * Paths (all named by the app): GET /api/investment-policies -> {drafts:[draft], fields:[{name, label, group, kind:
 * choice|decimal|count, choices[{value, label}], unit, minimum, maximum}]}; GET /api/investment-policies/{id} -> the draft;
 * POST /api/investment-policies/preview {draft:{label, parameters:{name: value}}} -> {draft (normalized, with unresolved[]),
 * preview_sha256} (422 listing every value outside its bounds); POST /api/investment-policies {draft, preview_sha256,
 * acknowledged} -> the saved draft {draft_id = "draft-" + preview_sha256, label, parameters, unresolved, created_at}.
 */

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.TradingServer.ApiError;
import server.TradingServer.Call;
import server.TradingServer.Route;

final class Policies {
    private final ServerState state;

    Policies(ServerState state) { this.state = state; }

    private static JSONObject choice(String value, String label) throws JSONException { return new JSONObject().put("value", value).put("label", label); }

    private static JSONObject field(String name, String label, String group, String kind, String unit, String min, String max) throws JSONException {
        return new JSONObject().put("name", name).put("label", label).put("group", group).put("kind", kind)
                .put("unit", unit).put("minimum", min).put("maximum", max);
    }

    static JSONArray fields() throws JSONException {
        return new JSONArray()
                .put(new JSONObject().put("name", "style").put("label", "Investment style").put("group", "Approach").put("kind", "choice")
                        .put("choices", new JSONArray().put(choice("value", "Value")).put(choice("quality", "Quality")).put(choice("momentum", "Momentum"))))
                .put(field("max_holdings", "Maximum holdings", "Limits", "count", "count", "1", "20"))
                .put(field("max_position_pct", "Largest position", "Limits", "decimal", "percent", "1", "25"))
                .put(field("stop_loss_pct", "Stop distance", "Exits", "decimal", "percent", "1", "30"))
                .put(field("target_pct", "Target distance", "Exits", "decimal", "percent", "1", "100"))
                .put(new JSONObject().put("name", "rebalance").put("label", "Rebalance").put("group", "Exits").put("kind", "choice")
                        .put("choices", new JSONArray().put(choice("monthly", "Monthly")).put(choice("quarterly", "Quarterly"))));
    }

    /** The draft in its one fixed form (schema order, trimmed values, blanks unresolved); a value out of bounds is refused. */
    private static JSONObject normalize(JSONObject draft) throws JSONException {
        if (draft == null) throw new ApiError(400, "Missing field: draft.");
        String label = draft.optString("label", "").trim();
        List<String> reasons = new ArrayList<>();
        if (label.isEmpty() || label.length() > 100) reasons.add("The draft name needs 1 to 100 characters.");
        JSONObject given = draft.optJSONObject("parameters") == null ? new JSONObject() : draft.getJSONObject("parameters");
        JSONObject parameters = new JSONObject();
        JSONArray unresolved = new JSONArray();
        JSONArray fields = fields();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fields.length(); i++) {
            JSONObject f = fields.getJSONObject(i);
            String name = f.getString("name"), value = given.optString(name, "").trim();
            names.add(name);
            parameters.put(name, value);
            if (value.isEmpty()) {
                unresolved.put(name);
            } else if (f.getString("kind").equals("choice")) {
                if (!f.getJSONArray("choices").toString().contains("\"value\":\"" + value + "\"")) reasons.add(f.getString("label") + ": " + value + " is not one of the choices.");
            } else {
                try {
                    BigDecimal v = new BigDecimal(value);
                    if (f.getString("kind").equals("count") && v.stripTrailingZeros().scale() > 0) throw new NumberFormatException();
                    if (v.compareTo(new BigDecimal(f.getString("minimum"))) < 0 || v.compareTo(new BigDecimal(f.getString("maximum"))) > 0) {
                        reasons.add(f.getString("label") + ": " + value + " is outside " + f.getString("minimum") + " to " + f.getString("maximum") + " " + f.getString("unit") + ".");
                    }
                } catch (NumberFormatException e) {
                    reasons.add(f.getString("label") + ": " + value + " is not an exact " + (f.getString("kind").equals("count") ? "whole number." : "number."));
                }
            }
        }
        for (java.util.Iterator<String> keys = given.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!names.contains(key)) reasons.add(key + " is not a policy field.");
        }
        if (!reasons.isEmpty()) throw new ApiError(422, "Draft refused: " + String.join(" ", reasons));
        return new JSONObject().put("label", label).put("parameters", parameters).put("unresolved", unresolved);
    }

    @Route("GET /api/investment-policies")
    JSONObject policies(Call call) throws JSONException {
        JSONArray drafts = new JSONArray();
        for (JSONObject d : state.drafts.values()) drafts.put(d);
        return new JSONObject().put("drafts", drafts).put("fields", fields());
    }

    @Route("GET /api/investment-policies/{id}")
    JSONObject policy(Call call) throws JSONException {
        JSONObject draft = state.drafts.get(call.param("id"));
        if (draft == null) throw new ApiError(404, "No saved policy draft has this id.");
        return draft;
    }

    @Route("POST /api/investment-policies/preview")
    JSONObject preview(Call call) throws JSONException {
        JSONObject draft = normalize(call.body.optJSONObject("draft"));
        return new JSONObject().put("draft", draft).put("preview_sha256", ServerState.sha256(draft.toString()));
    }

    @Route("POST /api/investment-policies")
    JSONObject save(Call call) throws JSONException {
        ServerState.acknowledged(call);
        JSONObject draft = normalize(call.body.optJSONObject("draft"));
        String hash = ServerState.sha256(draft.toString());
        if (!hash.equals(call.body.optString("preview_sha256"))) throw new ApiError(409, "The draft differs from its preview. Review it again.");
        String id = "draft-" + hash;
        if (!state.drafts.containsKey(id)) {
            state.drafts.put(id, new JSONObject().put("draft_id", id).put("label", draft.getString("label")).put("parameters", draft.getJSONObject("parameters"))
                    .put("unresolved", draft.getJSONArray("unresolved")).put("preview_sha256", hash).put("created_at", state.now().toString()));
            state.record("policy_draft", "Policy draft saved: " + draft.getString("label") + " (" + id.substring(0, 14) + "…).");
        }
        return state.drafts.get(id);
    }
}
