/*
 * Bundles six untyped cells and a kind byte into one deferred action, and run() switches on that
 * byte to decide how to cast and use the cells. The typed constructors fix kinds 4, 2 and 1, while
 * the general constructor lets a caller pick any kind, including 0 and 3. Depending on the kind,
 * run() builds a JSON body and passes it to DeskViewModel.showConfirmation, resets form fields,
 * copies stored parameters into a ParameterStore, or updates a PolicyState. Every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import org.json.JSONObject;

public final class DeskActionTask implements ActionTask {
    // Selects which action run() performs.
    public final byte kind;

    /**
     * What each cell holds depends on kind, so a cell must be filled with the type that run()
     * casts it to for that kind, or the cast throws ClassCastException.
     */
    public final Object firstCell;
    public final Object secondCell;
    public final Object thirdCell;
    public final Object fourthCell;
    public final Object fifthCell;
    public final Object context;

    /**
     * The only constructor that takes kind as an argument, so kinds 0 and 3 can only be built
     * here; the first argument becomes context, not firstCell.
     */
    public DeskActionTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.context = obj;
        this.firstCell = obj2;
        this.secondCell = obj3;
        this.thirdCell = obj4;
        this.fourthCell = obj5;
        this.fifthCell = obj6;
    }

    /**
     * For kind 4, run() reaches the default branch, so this layout also applies to any kind
     * outside 0 to 3.
     */
    public DeskActionTask(JSONObject entry, DeskViewModel vm, String mode, MutableValue source, MutableValue reference, MutableValue message) {
        this.kind = (byte)4;
        this.fourthCell = entry;
        this.context = vm;
        this.fifthCell = mode;
        this.firstCell = source;
        this.secondCell = reference;
        this.thirdCell = message;
    }

    /**
     * For kind 2, context holds the message cell, which run() fills with a fresh "plan-"
     * identifier.
     */
    public DeskActionTask(MutableValue source, MutableValue reference, MutableValue holding, MutableValue date, MutableValue result, MutableValue message) {
        this.kind = (byte)2;
        this.firstCell = source;
        this.secondCell = reference;
        this.thirdCell = holding;
        this.fourthCell = date;
        this.fifthCell = result;
        this.context = message;
    }

    /**
     * For kind 1, firstCell receives the MutableValue that run() later fills with the copied
     * label.
     */
    public DeskActionTask(JSONObject item, ParameterStore store, List parameters, DeskViewModel vm, MutableValue message, ProgressController snackbar) {
        this.kind = (byte)1;
        this.secondCell = item;
        this.thirdCell = store;
        this.fourthCell = parameters;
        this.context = vm;
        this.firstCell = message;
        this.fifthCell = snackbar;
    }

    @Override
    public Object run() {
        // All six cells are read into locals before the switch, and each case then casts the
        // locals it needs.
        byte by = this.kind;
        Unit unit = Unit.INSTANCE;
        Object object = this.thirdCell;
        Object object2 = this.secondCell;
        Object object3 = this.firstCell;
        Object object4 = this.fifthCell;
        Object object5 = this.context;
        Object object6 = this.fourthCell;
        switch (by) {
            case 0: {
                DeskViewModel vm = (DeskViewModel)object5;
                // Each of the four text cells is trimmed before it is stored; "reviewed" is always
                // true.
                Pair[] entries = new Pair[]{
                        new Pair("date", StringUtils.trim((String)((MutableValue)object3).getValue()).toString()), new Pair("open", StringUtils.trim((String)((MutableValue)object2).getValue()).toString()), new Pair("close", StringUtils.trim((String)((MutableValue)object).getValue()).toString()), new Pair("source", StringUtils.trim((String)((MutableValue)object6).getValue()).toString()), new Pair("reviewed", Boolean.TRUE)
                };
                JSONObject body = ResearchUtils.jsonOf(entries);
                vm.showConfirmation("Save this reviewed session?", "Existing used session definitions cannot be overwritten. This date approval does not approve a holding's price basis or submit an order.", "/api/setup/session", body, body);
                ((MutableValue)object4).setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                ((MutableValue)object3).setValue("");
                ((MutableValue)object2).setValue("");
                ((MutableValue)object).setValue("");
                ((MutableValue)object6).setValue("");
                ((MutableValue)object4).setValue("");
                ((MutableValue)object5).setValue("plan-" + ResearchUtils.generateUuid());
                return unit;
            }
            case 1: {
                JSONObject item = (JSONObject)object2;
                ParameterStore store = (ParameterStore)object;
                List rows = (List)object6;
                DeskViewModel vm = (DeskViewModel)object5;
                MutableValue ownId = (MutableValue)object3;
                ProgressController pc = (ProgressController)object4;
                // If the item has no "parameters" object, the helper returns an empty one, so
                // every key below falls back to "".
                JSONObject values = ResearchUtils.optObjectOrEmpty("parameters", item);
                // The store is cleared first, so it ends up holding only the keys named by the
                // current rows.
                store.clear();
                for (Object object7 : rows) {
                    JSONObject meta = (JSONObject)object7;
                    // A row without "name" is stored under "Not available".
                    String key = ResearchUtils.optStringOr(meta, "name", "Not available");
                    store.put(key, ResearchUtils.optStringOr(values, key, ""));
                }
                // For example, an item without "label" yields "Policy copy"; other labels are
                // truncated at 94 before " copy" is appended.
                ownId.setValue(StringUtils.truncate(ResearchUtils.optStringOr(item, "label", "Policy"), 94) + " copy");
                pc.setValue(0);
                vm.setLoading(true);
                return unit;
            }
            case 3: {
                boolean bl;
                PolicyState ps = (PolicyState)object5;
                PolicyBasis nb = (PolicyBasis)object3;
                PolicyRevision nr = (PolicyRevision)object2;
                String nm = (String)object;
                Object[] ov = (Object[])object4;
                // key and args are replaced on every call, whether or not anything else changed.
                ps.key = object6;
                ps.args = ov;
                // The revision is compared by reference, but the name is compared with
                // Objects.areEqual, so an equal new string does not count as a change.
                if (ps.revision != nr) {
                    ps.revision = nr;
                    bl = true;
                } else {
                    bl = false;
                }
                if (!Objects.areEqual(ps.name, nm)) {
                    ps.name = nm;
                    bl = true;
                }
                ps.basis = nb;
                ResumeOwner ro = ps.owner;
                // The owner is recreated only when one exists and the revision or name changed; it
                // is nulled before attach() runs.
                if (ro != null && bl) {
                    ro.dispose();
                    ps.owner = null;
                    ps.attach();
                }
                return unit;
            }
            default: {
                DeskViewModel vm = (DeskViewModel)object5;
                String mode = (String)object4;
                JSONObject preview = (JSONObject)object6;
                Pair[] body = new Pair[9];
                // Missing preview or desk fields are sent as "Not available", not omitted.
                body[0] = new Pair("preview_sha256", ResearchUtils.optStringOr(preview, "preview_sha256", "Not available"));
                body[1] = new Pair("revision", ResearchUtils.optStringOr(vm.getSection("desk"), "revision", "Not available"));
                body[2] = new Pair("strategy_mode", mode);
                // The calendar text is sent untrimmed, unlike the reference on the next line.
                body[3] = new Pair("calendar_csv", (String)((MutableValue)object3).getValue());
                body[4] = new Pair("reference", StringUtils.trim((String)((MutableValue)object2).getValue()).toString());
                body[5] = new Pair("calendar_reviewed", Boolean.TRUE);
                body[6] = new Pair("basis_reviewed", Boolean.TRUE);
                body[7] = new Pair("policy_reviewed", Boolean.TRUE);
                // thirdCell must hold a Boolean, which may be null, and it is passed through as
                // is.
                Boolean correct = (Boolean)((MutableValue)object).getValue();
                body[8] = new Pair("correct_unused_calendar", correct);
                JSONObject payload = ResearchUtils.jsonOf(body);
                vm.showConfirmation("Install the separately reviewed strategy?", "This installs the displayed calendar and strategy. Manual remains selected. Price-basis reviews for current execution remain separate.", "/api/desk/preparation/install", payload, payload);
            }
        }
        return unit;
    }
}
