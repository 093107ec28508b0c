/*
 * Runs one desk action chosen by actionType against a DeskViewModel, reading its inputs from
 * payload. Each case does one of the following: publishes a ConfirmationRequest into the
 * controller's state, asks the controller to show a confirmation for a server path with a JSON
 * request, launches a labelled load coroutine, opens research, or sets an error. Cases 0 and 2 act
 * only on a paper account, and they cancel the pending job before they ask.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs the desk action picked by actionType and always returns Unit. Any missing string field
 * becomes "Not available" and is still used.
 */
public final class ActionTask2 implements ActionTask {
	
	/**
	 * Selects the branch in a(). Values 0 to 15 have their own cases. Every other byte, including
	 * negative ones, runs the shortlist default.
	 */
	public final byte actionType;
    public final DeskViewModel controller;
    /**
     * Source of every field that a() reads. Several cases also pass the whole object on as the
     * confirmation's details.
     */
    public final JSONObject payload;

    /**
     * Stores the three values as given, without checking any argument. Note that the parameter
     * order differs from the field order.
     */
    public ActionTask2(DeskViewModel controller, JSONObject payload, byte actionType) {
        this.actionType = actionType;
		this.controller = controller;
		this.payload = payload;
    }

    /**
     * Keeps no state between calls. Each case reads its fields, builds any request through
     * ResearchUtils.jsonOf, hands it to the controller and returns at once.
     */
    @Override
    public final Object a() {
        JSONObject summary;
        DeskViewModel controller = this.controller;
        JSONObject payload = this.payload;
        switch (actionType) {
            case (byte) 0: {
                // The id is read before the paper-account check, so it is read even when the case
                // then does nothing.
                String phoneId = ResearchUtils.stringOr(payload, "id", "Not available");
                if (controller.isPaperAccount()) {
                    // Cancels the pending job before the new confirmation replaces the state's
                    // current one.
                    controller.cancelPendingJob();
                    String message = "Its stored credential and sessions will stop working. Pairing again requires the owner token. This does not stop the server, close holdings or cancel orders.";
                    // The details object holds only the phone id. The confirmation carries a
                    // PaperModeCoroutine built with mode 4 for this phone.
                    ConfirmationRequest confirmation = new ConfirmationRequest("Revoke this phone?", message, ResearchUtils.jsonOf(new Pair("phone", phoneId)), "Revoke pairing", new PaperModeCoroutine(controller, phoneId, null, (byte) 4));
                    // Retry until the confirmation is published into the current state
                    kotlinx.coroutines.flow.MutableStateFlow<StrategyState> state = controller.stateFlow;
                    // compareAndSet fails when another update replaced the state between getValue
                    // and the swap. The loop then re-reads and applies withConfirmation to the
                    // newest state, so that update is not overwritten.
                    Object value;
                    while (!state.compareAndSet((StrategyState) (value = state.getValue()),
                            ((StrategyState) value).withConfirmation(confirmation))) {}
                }
                return Unit.INSTANCE;
            }
            case (byte) 1: {
                Pair[] pairs = new Pair[1];
                String symbol = ResearchUtils.stringOr(payload, "symbol", "Not available");
                pairs[0] = new Pair("symbol", symbol);
                // The request holds only the symbol, while the untouched payload goes along as the
                // details.
                JSONObject requestJson = ResearchUtils.jsonOf(pairs);
                controller.showConfirmation("Queue the full paper exit?",
                        "This queues sale of the entire remaining holding and persists across restarts. Fresh reviewed prices and liquidity are required for fills.",
                        "/api/paper/long-term/exit", requestJson, payload);
                return Unit.INSTANCE;
            }
            case (byte) 2: {
                // A null pendingSection means nothing is selected, and the case returns without
                // any effect.
                String selected = controller.pendingSection;
                if (selected != null) {
                    if (controller.isPaperAccount()) {
                        controller.cancelPendingJob();
                        String message = "The selected phone's credential and sessions will stop working. This does not stop the server or close holdings. Pairing it again needs the owner token.";
                        // The title is built by TextHashing.concat from "Revoke ", the payload's
                        // label and "?". The coroutine receives the selected section and the
                        // payload.
                        ConfirmationRequest confirmation2 = new ConfirmationRequest(TextHashing.concat("Revoke ", ResearchUtils.stringOr(this.payload, "label", "Not available"), "?"), message, this.payload, "Revoke phone", new RevokeSelectedPhoneCoroutine(controller, selected, this.payload, null));
                        // Retry until the confirmation is published into the current state
                        kotlinx.coroutines.flow.MutableStateFlow<StrategyState> state = controller.stateFlow;
                        Object value;
                        while (!state.compareAndSet((StrategyState) (value = state.getValue()),
                                ((StrategyState) value).withConfirmation(confirmation2))) {}
                    }
                }
                return Unit.INSTANCE;
            }

            case (byte) 3: {
                // The connect request body stays empty. The displayed subscriptions appear only in
                // the details.
                JSONObject emptyRequest = new JSONObject();
                Pair[] pairs = new Pair[2];
                // optJSONArray returns null when "selected" is missing or is not an array, so this
                // pair can carry null.
                JSONArray subscriptions = payload.optJSONArray("selected");
                pairs[0] = new Pair("selected", subscriptions);
                pairs[1] = new Pair("connection_effect", "Pending fills and exits can resume");
                JSONObject details = ResearchUtils.jsonOf(pairs);
                controller.showConfirmation("Connect market data?",
                        "Fresh quotes can resume pending paper fills and protective exits for the displayed subscriptions. This does not submit a new intent or activate a trading mode.",
                        "/api/setup/connect", emptyRequest, details);
                return Unit.INSTANCE;
            }

            case (byte) 4: {
                String draft_id = ResearchUtils.stringOr(this.payload, "draft_id", "Not available");
                // The draft id goes into a FetchInvestmentOrActivityCoroutine with mode 0. A
                // missing id is passed as "Not available".
                FetchInvestmentOrActivityCoroutine load = new FetchInvestmentOrActivityCoroutine(controller, draft_id, null, (byte) 0);
                controller.launchLoad("Loading a saved policy", false, load);
                return Unit.INSTANCE;
            }

            case (byte) 5: {
                // The backtest is offered only when the resources section's "capability" object
                // has available set to true. optBoolean gives false when the key is absent, so a
                // missing capability leads to the error branch.
                if (ResearchUtils.objectOrEmpty("capability", controller.getSection("resources")).optBoolean("available")) {
                    Pair[] pairs = new Pair[4];
                    JSONObject resource = this.payload;
                    String resourceId = ResearchUtils.stringOr(resource, "resource_id", "Not available");
                    pairs[0] = new Pair("resource_id", resourceId);
                    String resourceSha = ResearchUtils.stringOr(resource, "resource_sha256", "Not available");
                    pairs[1] = new Pair("resource_sha256", resourceSha);
                    // A new key is generated on every call, so two taps on the same resource
                    // produce requests with different request_key values.
                    String requestKey = ResearchUtils.generateUuid();
                    pairs[2] = new Pair("request_key", requestKey);
                    Boolean acknowledged = Boolean.TRUE;
                    // acknowledged is always sent as true, since the user confirms it in the
                    // dialog that follows.
                    pairs[3] = new Pair("acknowledged", acknowledged);
                    JSONObject request = ResearchUtils.jsonOf(pairs);
                    controller.showConfirmation("Start this isolated backtest?",
                            "This runs the exact registered inputs and costs in a separate research account. It does not alter your connected paper account or establish future profitability.",
                            "/api/backtests/jobs", request, resource);
                } else {
                    controller.setError("The server's isolated runner is unavailable.");
                }
                return Unit.INSTANCE;
            }

            case (byte) 6: {
                // Only the payload's "request" object is handed to the preview flow, which runs as
                // PreviewConfirmFlow mode 2.
                summary = ResearchUtils.objectOrEmpty("request", payload);
                PreviewConfirmFlow flow = new PreviewConfirmFlow(controller, summary, null, (byte) 2);
                controller.launchLoad("Calculating an exact purchase preview", false, flow);
                return Unit.INSTANCE;
            }

            case (byte) 7: {
                Pair[] pairs = new Pair[2];
                String planId = ResearchUtils.stringOr(payload, "plan_id", "Not available");
                pairs[0] = new Pair("plan_id", planId);
                // The fixed reference text is sent with every cancellation, whatever the payload
                // holds.
                pairs[1] = new Pair("reference", "Android confirmed plan cancellation");
                JSONObject request = ResearchUtils.jsonOf(pairs);
                controller.showConfirmation("Cancel this SIP plan?",
                        "Future occurrences and pending plan buys will be cancelled. Filled shares remain held with their existing protections.",
                        "/api/paper/portfolio/plans/cancel", request, payload);
                return Unit.INSTANCE;
            }

            case (byte) 8: {
                String symbol = ResearchUtils.stringOr(this.payload, "symbol", "Not available");
                // Opens research at the timeframe currently held in the controller's state, not
                // one taken from the payload. Case 15 does the same.
                controller.openResearch(symbol, controller.getState().getValue().timeframe);
                return Unit.INSTANCE;
            }

            case (byte) 9: {
                summary = this.payload;
                String job = ResearchUtils.stringOr(summary, "job_id", "Not available");
                // The job id is placed in the path rather than the body. The body carries only
                // acknowledged set to true.
                String requestTarget = TextHashing.concat("/api/backtests/jobs/", job, "/cancel");
                Pair[] pairs = new Pair[1];
                Boolean cancelRequested = Boolean.TRUE;
                pairs[0] = new Pair("acknowledged", cancelRequested);
                JSONObject request = ResearchUtils.jsonOf(pairs);
                controller.showConfirmation("Cancel this isolated research job?",
                        "Cancellation can wait for a bounded worker step. It does not cancel a financial order, sell holdings or change account authority.",
                        requestTarget, request, summary);
                return Unit.INSTANCE;
            }

            case (byte) 10: {
                String id = ResearchUtils.stringOr(this.payload, "report_id", "Not available");
                // Cases 10 and 11 load the same report_id and differ only in this boolean, false
                // here and true there.
                FetchBacktestReportCoroutine load = new FetchBacktestReportCoroutine(controller, id, false, null, (byte) 0);
                controller.launchLoad("Loading the recorded report", false, load);
                return Unit.INSTANCE;
            }

            case (byte) 11: {
                String id = ResearchUtils.stringOr(this.payload, "report_id", "Not available");
                FetchBacktestReportCoroutine load = new FetchBacktestReportCoroutine(controller, id, true, null, (byte) 0);
                controller.launchLoad("Loading the recorded report", false, load);
                return Unit.INSTANCE;
            }

            case (byte) 12: {
                String id = ResearchUtils.stringOr(this.payload, "id", "Not available");
                // The fills load receives the id and an empty string as its second argument.
                controller.launchLoad("Loading recorded fills", false, new FetchFillsCoroutine(controller, id, "", null));
                return Unit.INSTANCE;
            }

            case (byte) 13: {
                String proposalId = ResearchUtils.stringOr(this.payload, "id", "Not available");
                // The proposal check uses PaperModeCoroutine mode 3, the same class that case 0
                // builds with mode 4.
                controller.launchLoad("Checking the proposal", false, new PaperModeCoroutine(controller, proposalId, null, (byte) 3));
                return Unit.INSTANCE;
            }

            case (byte) 14: {
                String id = ResearchUtils.stringOr(this.payload, "id", "Not available");
                JSONObject emptyBody = new JSONObject();
                // The id is joined into the path with +. For example, id "p7" gives
                // "/api/desk/decisions/p7/reject", and a missing id gives "/api/desk/decisions/Not
                // available/reject".
                controller.showConfirmation("Reject this proposal?", "No new order will be created for this proposal.",
                        "/api/desk/decisions/" + id + "/reject", emptyBody, emptyBody);
                return Unit.INSTANCE;
            }

            case (byte) 15: {
                String symbol = ResearchUtils.stringOr(this.payload, "symbol", "Not available");
                controller.openResearch(symbol, controller.getState().getValue().timeframe);
                return Unit.INSTANCE;
            }

            default: {
                Pair[] pairs = new Pair[1];
                // The request holds only preview_sha256, while the full payload is shown as the
                // details.
                String previewSha = ResearchUtils.stringOr(payload, "preview_sha256", "Not available");
                pairs[0] = new Pair("preview_sha256", previewSha);
                JSONObject request = ResearchUtils.jsonOf(pairs);
                controller.showConfirmation("Apply this execution shortlist?",
                        "Manual mode, a disconnected feed and resolved pending orders are required. All held stocks are retained.",
                        "/api/desk/shortlist", request, payload);
                return Unit.INSTANCE;
            }
        }
    }
}
