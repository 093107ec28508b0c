/*
 * Renders a card's action rows for one of three kinds. Each row is passed the paper-account flag,
 * and the safeguard rows also depend on the kill state. Each row's action is a SetupActions or an
 * ActionTask2 bound to the model.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/** A card's actions, by kind: 0 the account safeguards (kill, queue exits, reset), 1 one holding's full exit, 2 one paired phone. */
public final class RowActionContent implements ComposableFunction3 {
    public final DeskViewModel model;
    public final JSONObject item;
    public final byte kind;

    public RowActionContent(DeskViewModel model, JSONObject item, byte kind) {
        this.model = model;
        this.item = item;
        this.kind = kind;
    }

    /**
     * The same constructor with its first two arguments swapped; it hands over to the main one.
     */
    public RowActionContent(JSONObject item, DeskViewModel model, byte kind) {
        this(model, item, kind);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The flag is read once per composition. Every row's second ValueRow argument includes it,
        // so outside a paper account that argument is false for all rows.
        boolean paper = model.isPaperAccount();
        switch (kind) {
            case 0: {
                boolean kill = item.optBoolean("kill");
                // Activate gets true only while kill is off, and Reset only while it is on, so a
                // paper account sees exactly one of them. Queue exits ignores the kill flag.
                JsonFieldViews.ValueRow("Activate kill switch", paper && !kill, false, true, new SetupActions(model, (byte) 6), composer, 0, 0);
                JsonFieldViews.ValueRow("Queue exits for all holdings", paper, true, false, new SetupActions(model, (byte) 7), composer, 0, 0);
                JsonFieldViews.ValueRow("Reset kill switch", paper && kill, true, false, new SetupActions(model, (byte) 8), composer, 0, 0);
                break;
            }
            case 1:
                // The holding's JSON is shown above its exit row.
                JsonFieldViews.JsonObjectView(item, 0, null, composer, 0, 0);
                JsonFieldViews.ValueRow("Queue full exit", paper, false, false, new ActionTask2(model, item, (byte) 1), composer, 0, 0);
                break;
            default: {
                boolean current = item.optBoolean("current");
                // A missing created_at falls back to the text "Not available" before formatting.
                ActionButton.text((current ? "This phone · paired " : "Paired ") + JsonUtils.formatIstDateTime(JsonUtils.optStringOr(item, "created_at", "Not available")), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // Only the current phone, while it is active, gets a revoke row.
                if (current && item.optBoolean("active")) {
                    // The two branches use different group keys so the composer keeps their slots
                    // apart as the row appears or disappears. Both share the endReplaceableGroup
                    // below.
                    composer.startReplaceableGroup(-1);
                    JsonFieldViews.ValueRow("Revoke this phone", paper, true, false, new ActionTask2(model, item, (byte) 0), composer, 0, 0);
                } else {
                    composer.startReplaceableGroup(-2);
                }
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
