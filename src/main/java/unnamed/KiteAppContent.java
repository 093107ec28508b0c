/*
 * Builds the card body from the view model's setup section and three shared mutable values. show
 * opens and closes the input fields, and apiKey and apiSecret hold the typed text until
 * BasisAction saves both through the model.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/** Body of the broker page's app-registration card: the Kite app's API key and secret, saved once on the server. */
public final class KiteAppContent implements ComposableFunction3 {
    /**
     * Created once when the class loads and shared by every instance as the toggle button's label.
     */
    static final ContentLambda label = new ComposableLambda(-1, new ScreenContentFunction((byte) 8));
    public final Invokable onLink;
    public final DeskViewModel model;
    public final boolean streamRequested;
    public final MutableValue show;
    public final MutableValue apiKey;
    public final MutableValue apiSecret;

    public KiteAppContent(Invokable onLink, DeskViewModel model, boolean streamRequested, MutableValue show, MutableValue apiKey, MutableValue apiSecret) {
        this.onLink = onLink;
        this.model = model;
        this.streamRequested = streamRequested;
        this.show = show;
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A setup section without credentials_configured reads as false, so the prompt to add the
        // credentials is shown.
        JSONObject setup = model.getSection("setup");
        ActionButton.text(setup.optBoolean("credentials_configured") ? "Kite app credentials are saved on your server." : "Add the API key and secret of your Kite Connect app once.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        ActionButtons.render(new ToggleAction(show, (byte) 3), null, false, null, null, null, label, composer, 805306374, 510);
        if ((Boolean) show.getValue()) {
            // The open and closed branches use different group keys, so the composer sees the
            // input fields as a group separate from the empty closed branch.
            composer.startReplaceableGroup(-1);
            JsonFieldViews.LabeledChoice("Kite API key", (String) apiKey.getValue(), new TokenHandler(apiKey, (byte) 22), null, false, false, false, composer, 0, 8);
            JsonFieldViews.LabeledChoice("Kite API secret", (String) apiSecret.getValue(), new TokenHandler(apiSecret, (byte) 23), "Sent once to your server; the phone does not keep it.", false, true, false, composer, 0, 0);
            // Saving needs a paper account, no stream already requested and both fields non-blank,
            // so a key paired with a secret of only spaces leaves the button disabled.
            boolean ready = model.isPaperAccount() && !streamRequested && !StringUtils.isBlank((String) apiKey.getValue()) && !StringUtils.isBlank((String) apiSecret.getValue());
            JsonFieldViews.ValueRow("Save app credentials", ready, false, false, new BasisAction(model, apiKey, apiSecret, null, null, (byte) 2), composer, 0, 0);
        } else {
            composer.startReplaceableGroup(-2);
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
