/*
 * Composable content with three cases chosen by stepIndex. Case 0 renders the saved broker session
 * check and the sign-in step. Case 1 renders the Nifty 50 basket step. The default case builds a
 * Shape for a ScrollController from the orientation, the layout direction and a remembered scroll
 * binding. Cases 0 and 1 read the DeskViewModel and feedConnected to decide which action rows are
 * enabled. They cache each SetupActions in the composer's remembered slots, keyed on the view
 * model. Cases 0 and 1 return Unit; the default case returns the created Shape.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

public final class LoginStepContent implements ComposableFunction3 {

    /**
     * Its type depends on the case: a DeskViewModel in cases 0 and 1, a ScrollController in the
     * default case.
     */
    public final Object session;
    /**
     * Cases 0 and 1 use this flag to enable rows. In the default case it is one of the two
     * conditions for the enabled argument.
     */
    public final boolean feedConnected;
    /**
     * Its type depends on the case: a StrategyState in case 0, a JSONObject with
     * automatic_universe and selected in case 1, a CallbackSink in the default case.
     */
    public final Object settings;
    public final byte stepIndex;
    /**
     * This constructor always sets stepIndex to 1, so it always builds the basket step.
     */
    public LoginStepContent(DeskViewModel session, JSONObject settings, boolean feedConnected) {
        this.stepIndex = 1;
        this.session = session;
        this.settings = settings;
        this.feedConnected = feedConnected;
    }

    public LoginStepContent(byte stepIndex, Object session, Object settings, boolean feedConnected) {
        this.stepIndex = stepIndex;
        this.session = session;
        this.feedConnected = feedConnected;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch(stepIndex) {
            case 0: {
                DeskViewModel deskViewModel = (DeskViewModel) session;
                StrategyState strategyState = (StrategyState) settings;
                DrawScope2 drawScope2 = (DrawScope2) scopeArg;
                Composer composer = (Composer) composerArg;
                int num = (int) changedArg;
                drawScope2.getClass();
                // When shouldExecute returns false, skipToGroupEnd skips the group and nothing renders this pass.
                if (composer.shouldExecute(num & 1, (num & 17) != 16)) {
                    ActionButton.render("A saved token can expire. Profile success alone does not prove history or streaming entitlement.", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The session check is enabled on a paper account whether or not the feed is
                    // connected.
                    boolean sessionCheckEnabled = deskViewModel.isPaperAccount();
                    boolean changed = composer.changed(deskViewModel);
                    Object checkAction = composer.rememberedValue();
                    Object empty = ComposerSentinels.empty;
                    // A new SetupActions is built only when the composer reports that the view
                    // model changed or when the slot is still empty. Recompositions with the same
                    // desk reuse the cached action.
                    if (changed || checkAction == empty) {
                        checkAction = new SetupActions(deskViewModel, (byte) 3);
                        composer.updateRememberedValue(checkAction);
                    }
                    JsonFieldViews.ValueRow("Check saved broker session", sessionCheckEnabled, false, false, (ActionTask) checkAction, composer, 6, 12);
                    // Sign-in also needs the feed to be disconnected. For example, a paper account
                    // with feedConnected true gets a disabled sign-in row but a usable session
                    // check.
                    boolean signInEnabled = deskViewModel.isPaperAccount() && !feedConnected;
                    boolean signInChanged = composer.changed(deskViewModel);
                    Object signInAction = composer.rememberedValue();
                    if (signInChanged || signInAction == empty) {
                        signInAction = new SetupActions(deskViewModel, (byte) 4);
                        composer.updateRememberedValue(signInAction);
                    }
                    JsonFieldViews.ValueRow("Sign in to Zerodha", signInEnabled, true, false, (ActionTask) signInAction, composer, 390, 8);
                    ActionButton.render("Login and 2FA happen in your system browser. The server receives and exchanges the one-time callback. Return here and unlock to continue; no API secret is placed in the browser.", null, 0, 0, null, 0, 0, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.instance)).surfaceColor, composer, 6, 0, 131070);
                    TradingGuideScreens.renderLoginRecovery(strategyState, deskViewModel, composer, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                DeskViewModel desk = (DeskViewModel) session;
                JSONObject jSONObject = (JSONObject) settings;
                DrawScope2 drawScope2 = (DrawScope2) scopeArg;
                Composer composer = (Composer) composerArg;
                int num = (int) changedArg;
                drawScope2.getClass();
                if (composer.shouldExecute(num & 1, (num & 17) != 16)) {
                    // The monitoring object is read from the "monitoring" entry of the desk
                    // section. If it has no keys, the coverage line below is left out.
                    JSONObject monitoring = JsonUtils.optObject("monitoring", desk.getSection("desk"));
                    // The text reports how many selected stocks are followed only when
                    // automatic_universe is "nifty50". If the key is absent, the default "custom"
                    // selects the prompt text instead.
                    ActionButton.render((JsonUtils.optString(jSONObject, "automatic_universe", "custom").equals("nifty50") ? TextHashing.concat("Following the official Nifty 50 basket · ", JsonUtils.optList("selected", jSONObject).size(), " subscribed stocks.") : "Use the official Nifty 50 basket automatically. You do not need to choose ten stocks."), null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    ActionButton.render("Every constituent is monitored. History, source reviews, strategy signals and risk checks determine which stocks can receive a paper order.", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    if (monitoring.length() > 0) {
                        // The two group keys let the composer tell the state with a coverage line
                        // from the state without one.
                        composer.startReplaceGroup(-372186183);
                        ActionButton.render(monitoring.optInt("execution_covered_count") + " stocks have reviewed history coverage; exclusions remain visible in strategy sources.", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.startReplaceGroup(1343537782);
                    }
                    composer.endReplaceGroup(false);
                    // The refresh row is enabled only when all three conditions hold: a paper
                    // account, a disconnected feed and desk mode "manual". If mode is missing, it
                    // reads as "Not available", which disables the row.
                    boolean getSelectedTint = desk.isPaperAccount() && !feedConnected && JsonUtils.optString(desk.getSection("desk"), "mode", "Not available").equals("manual");
                    boolean changed = composer.changed(desk);
                    Object refreshAction = composer.rememberedValue();
                    if (changed || refreshAction == ComposerSentinels.empty) {
                        refreshAction = new SetupActions(desk, (byte) 2);
                        composer.updateRememberedValue(refreshAction);
                    }
                    JsonFieldViews.ValueRow("Use / refresh official Nifty 50", getSelectedTint, false, false, (ActionTask) refreshAction, composer, 6, 12);
                    // With the feed disconnected and mode "manual", an empty group is emitted and
                    // no warning is shown. Any other combination shows the warning, whatever the
                    // account type.
                    if (!feedConnected && JsonUtils.optString(desk.getSection("desk"), "mode", "Not available").equals("manual")) {
                        composer.startReplaceGroup(1343537782);
                        composer.endReplaceGroup(false);
                        return unit;
                    }
                    composer.startReplaceGroup(-372157299);
                    ActionButton.render("Basket changes require Manual and a disconnected feed. Held stocks remain protected by the existing workflow.", null, 0, 0, null, 0, 0, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.instance)).borderColor, composer, 6, 0, 131070);
                    composer.endReplaceGroup(false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                ScrollController controller = (ScrollController) session;
                ObservableValue orientation = controller.orientation;
                CallbackSink interactions = (CallbackSink) settings;
                Shape shape = (Shape) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                composer.startReplaceGroup(-2137546592);
                // The layout direction comes from the composition, not from the controller.
                boolean isRtl = composer.consume(CompositionLocals.layoutDirection) == LayoutDir.Rtl;
                // This is false only when the orientation is not Vertical and the layout is
                // right-to-left.
                boolean verticalOrLtr = (RequestSpec) orientation.getValue() == RequestSpec.Vertical || !isRtl;
                boolean changed = composer.changed(controller);
                Object controllerLambda = composer.rememberedValue();
                if (changed || controllerLambda == ComposerSentinels.empty) {
                    controllerLambda = new ControllerLambda(controller, (byte) 13);
                    composer.updateRememberedValue(controllerLambda);
                }
                MutableValue derivedValue = StateFactory.rememberState((Invokable) controllerLambda, composer);
                Object cachedBehavior = composer.rememberedValue();
                // This slot has no key, so the behaviour around derivedValue is built on the first
                // composition and reused after that.
                if (cachedBehavior == ComposerSentinels.empty) {
                    ValueLambda valueLambda = new ValueLambda(derivedValue, (byte) 18);
                    LambdaBehavior behaviorWrapper = new LambdaBehavior(valueLambda);
                    composer.updateRememberedValue(behaviorWrapper);
                    cachedBehavior = behaviorWrapper;
                }
                Behavior behavior = (Behavior) cachedBehavior;
                changed = composer.changed(behavior);
                // The non-short-circuit | makes both changed calls run every time. The binding is
                // rebuilt when either the behaviour or the controller changes.
                boolean bindingChanged = (changed | composer.changed(controller));
                Object cachedBinding = composer.rememberedValue();
                if (bindingChanged || cachedBinding == ComposerSentinels.empty) {
                    cachedBinding = new ScrollBinding(behavior, controller);
                    composer.updateRememberedValue(cachedBinding);
                }
                ScrollBinding binding = (ScrollBinding) cachedBinding;
                // Both conditions must hold: feedConnected must be true and the scroll state's
                // current value must be nonzero. For example, a value of 0.0 disables it.
                boolean enabled = (feedConnected && controller.scrollState.currentValue() != 0.0F);
                // The incoming scopeArg Shape is replaced by the result of createSession, and that
                // result is what this case returns.
                shape = CoroutineHelpers.createSession(binding, (RequestSpec) orientation.getValue(), enabled, verticalOrLtr, interactions);
                composer.endReplaceGroup(false);
                return shape;
            }
        }
    }
}
