package unnamed;

/** The broker page's name for LoginStepContent (the Kite session and Nifty 50 basket card bodies). */
public final class StageV implements ComposableFunction3 {
    public final LoginStepContent content;

    public StageV(DeskViewModel model, org.json.JSONObject setup, boolean feedConnected) {
        content = new LoginStepContent(model, setup, feedConnected);
    }

    public StageV(byte step, Object model, Object state, boolean feedConnected) {
        content = new LoginStepContent(step, model, state, feedConnected);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
