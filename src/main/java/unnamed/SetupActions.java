/*
 * Maps an action code to one call on the desk view model and always returns Unit. Risky server
 * actions go through showConfirmation with a title, a warning, an endpoint and JSON payloads. The
 * other codes submit setup requests, start the sign-in load, switch pages, resume setup, check
 * readiness, change refresh or update the state flow. Several codes share a target, and any code
 * outside 0 to 28 turns auto refresh off, the same as code 25.
 */
package unnamed;

import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

public final class SetupActions implements ActionTask {
    public final byte action;
    public final DeskViewModel controller;

    public SetupActions(DeskViewModel controller, byte action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final Object run() {
        byte action = this.action;
        DeskPage broker = DeskPage.BROKER;
        DeskPage paper = DeskPage.PAPER;
        DeskViewModel vm = controller;

        Unit out = Unit.INSTANCE;
        switch (action) {
            case 0: {
                JSONObject object = new JSONObject();
                // The same empty JSONObject is passed as both the request and the last argument.
                vm.showConfirmation("Arm the bound paper controller?", "This can submit eligible paper orders without another proposal approval. The server rechecks every readiness and risk gate.", "/api/paper/automation/arm", object, object);
                return out;
            }
            case 1: {
                JSONObject object = new JSONObject();
                vm.showConfirmation("Disarm paper automation?", "Pending proposals are revoked. Existing holdings still require protective execution and fresh prices.", "/api/paper/automation/disarm", object, object);
                return out;
            }
            case 2: {
                Pair[] pairs = new Pair[2];
                // The desk section's revision is sent along with acknowledged set to true, with
                // Not available given to optStringOr as the fallback.
                String revision = JsonUtils.optStringOr(vm.getSection("desk"), "revision", "Not available");
                pairs[0] = new Pair("revision", revision);
                Boolean acknowledged = Boolean.TRUE;
                pairs[1] = new Pair("acknowledged", acknowledged);
                // Unlike the request, the last argument here is a separate object naming the
                // universe and the selection rule.
                vm.showConfirmation("Use the official Nifty 50 basket?", "The server fetches current constituents automatically and subscribes to the entire supported basket. Held stocks are retained. This changes the monitoring universe and feed capacity, not cash limits, position limits or the trading mode.", "/api/desk/universe/nifty50", JsonUtils.jsonOf(pairs),
                        JsonUtils.jsonOf(new Pair("universe", "Official Nifty 50"),
                                new Pair("selection", "All current constituents; no ten-stock cap")));
                return out;
            }
            case 3:
                // Codes 3 and 5 post an empty JSON body straight away with a progress message and
                // no confirmation.
                vm.submitAction("/api/setup/profile", "Verifying Kite session", new JSONObject());
                return out;

            case 4:
                // getClass() fails with NullPointerException if the view model is null, before the
                // load starts.
                vm.getClass();
                vm.launchLoad("Opening secure Zerodha sign-in", false, new DeskOperation(vm, null, (byte) 0));
                return out;

            case 5:
                vm.submitAction("/api/setup/catalog", "Importing NSE catalog", new JSONObject());
                return out;

            case 6: {
                JSONObject object = new JSONObject();
                vm.showConfirmation("Activate the kill switch?", "This pauses strategy authority and cancels pending buys. Existing holdings remain open with their protection workflow; it does not sell them.", "/api/control/kill", object, object);
                return out;
            }
            case 7: {
                JSONObject object = new JSONObject();
                vm.showConfirmation("Queue exits for all holdings?", "This stops new entries and queues virtual exits. It does not immediately close holdings; fills require fresh, reviewed quotes and liquidity.", "/api/control/flatten", object, object);
                return out;
            }
            case 8: {
                JSONObject object = new JSONObject();
                vm.showConfirmation("Reset the kill switch?", "The server rechecks account health and policy. Clearing the switch does not select a strategy trading mode.", "/api/control/reset", object, object);
                return out;
            }
            case 9:
                vm.selectSection(DeskPage.SECURITY);
                return Unit.INSTANCE;
            case 10: {
                JSONObject object = new JSONObject();
                vm.showConfirmation("Disconnect market data?", "Holdings remain open. Fills and protective exits must wait for fresh quotes after reconnection.", "/api/setup/disconnect", object, object);
                return out;
            }
            case 11:
                // Codes 11 and 20 both open the broker page, and codes 21 and 22 both open the
                // paper page.
                vm.selectSection(broker);
                return out;

            case 12:
                vm.selectSection(DeskPage.STRATEGY);
                return out;
            case 13:
                // Codes 13, 14, 16 and 18 all resume the daily setup, and codes 15 and 17 both run
                // a manual readiness check.
                vm.resumeDailySetup();
                return out;
            case 14:
                vm.resumeDailySetup();
                return out;
            case 15:
                vm.checkReadiness("manual");
                return out;
            case 16:
                vm.resumeDailySetup();
                return out;
            case 17:
                vm.checkReadiness("manual");
                return out;
            case 18:
                vm.resumeDailySetup();
                return out;
            case 19: {
                JSONObject setup = vm.getSection("setup");
                // The prompt appears only when there is a session, there is desk data and no
                // stream has been requested yet; otherwise the code does nothing. optJSONArray
                // gives null when selected is missing, and that null is passed on as is.
                if (SetupChecks.hasSession(vm.stateFlow.getValue()) && SetupChecks.hasDeskData(vm.getSection("desk")) && !setup.optBoolean("stream_requested")) {
                    JSONObject request = new JSONObject();
                    Pair[] pairs = new Pair[2];
                    JSONArray selected = setup.optJSONArray("selected");
                    pairs[0] = new Pair("selected", selected);
                    pairs[1] = new Pair("connection_effect", "Pending fills and exits can resume");
                    vm.showConfirmation("Connect market data?", "Fresh quotes can resume pending paper fills and protective exits. Your trading mode stays unchanged.", "/api/setup/connect", request, JsonUtils.jsonOf(pairs));
                }

                return out;
            }
            case 20:
                vm.selectSection(broker);
                return out;
            case 21:
                vm.selectSection(paper);
                return out;
            case 22:
                vm.selectSection(paper);
                return out;
            case 23:
                vm.selectSection(DeskPage.HOME);
                return out;
            case 24: {
                kotlinx.coroutines.flow.MutableStateFlow<StrategyState> flow = vm.stateFlow;
                Object value;
                // compareAndSet retries until no other writer has changed the state between the
                // read and the write, so the confirmation is cleared without losing a concurrent
                // update.
                while (!flow.compareAndSet((StrategyState) (value = flow.getValue()),
                        ((StrategyState) value).withConfirmation(null))) {
                }

                return out;
            }
            case 25: {
                vm.setAutoRefresh(false);
                return out;
            }
            case 26: {
                vm.setAutoRefresh(true);
                return out;
            }
            case 27: {
                kotlinx.coroutines.flow.MutableStateFlow<StrategyState> state = vm.stateFlow;
                // Acts only when the state is neither busy nor loading and the current page is the
                // inspect page.
                if (!state.getValue().busy && !state.getValue().loading
                        && state.getValue().page == state.getValue().inspectPage) {
                    // apply writes the preference asynchronously, and the same retry loop then
                    // stores the review message in the state.
                    vm.prefs.edit().putBoolean("inspect_activity", false).apply();

                    kotlinx.coroutines.flow.MutableStateFlow<StrategyState> flow = vm.stateFlow;
                    Object value;
                    while (!flow.compareAndSet((StrategyState) (value = flow.getValue()),
                            ((StrategyState) value).inspectionReviewed(
                            "Saved outcome reviewed. New instructions can be prepared."))) {
                    }
                }

                return Unit.INSTANCE;
            }
            case 28:
                // Pauses refresh through a call separate from the auto-refresh switch used by
                // codes 25 and 26 and the default.
                vm.setRefreshPaused(true);
                return out;
            default:
                vm.setAutoRefresh(false);
                return out;
        }
    }
}
