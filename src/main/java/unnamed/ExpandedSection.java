package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * The page router under the desk header (kind 3): the content of the open page. Pages whose screens
 * are not in the build yet show the sections DeskViewModel loads for them as JSON.
 */
public final class ExpandedSection implements ComposableFunction {
    // The sections each page loads, by DeskPage ordinal (DeskViewModel.loadWorkspace).
    static final String[][] PAGE_SECTIONS = {{"setup", "views"}, {"views"}, {"analysis"}, {"setup"}, {"desk"}, {"views"}, {"portfolio", "views"},
            {"activity"}, {"policies"}, {"resources", "jobs"}, {"console"}, {"setup"}, {"setup", "views"}, {"views"}, {"devices"}, {"desk"}};

    public final DeskViewModel viewModel;
    public final Invokable onLinkClick;
    public final MutableValue stateHolder;
    public final byte kind;

    public ExpandedSection(DeskViewModel viewModel, Invokable onLinkClick, MutableValue stateHolder, byte kind) {
        this.viewModel = viewModel;
        this.onLinkClick = onLinkClick;
        this.stateHolder = stateHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        StrategyState state = (StrategyState) stateHolder.getValue();
        composer.startReplaceGroup(state.page.ordinal());
        switch (state.page) {
            case STRATEGY: {
                Object universe = composer.rememberedValue();
                if (universe == ComposerSentinels.EMPTY) {
                    universe = new MutableValue<>("nifty50");
                    composer.updateRememberedValue(universe);
                }
                JsonFieldViews.CaptionWithIcon("Today's data preparation", null, ComposeLambdas.rememberLambda(-1897375315,
                        new ComplianceReviewContent(viewModel.getSection("setup"), viewModel.getSection("desk"), viewModel, state, (MutableValue) universe), composer), composer, 0, 2);
                break;
            }
            case BACKTEST:
                JsonFieldViews.CaptionWithIcon("Input bundles", null, ComposeLambdas.rememberLambda(-1897375316,
                        new ScreenContentLambda2(viewModel.getSection("resources"), onLinkClick, viewModel, (byte) 6), composer), composer, 0, 2);
                break;
            case SETTINGS:
                JsonFieldViews.CaptionWithIcon("App preferences", null, ComposeLambdas.rememberLambda(-1897375317,
                        new ScreenContentLambda2(viewModel, state, composer.consume(ClipActions.localActionTask), (byte) 3), composer), composer, 0, 2);
                break;
            case SECURITY: {
                Object expanded = composer.rememberedValue();
                if (expanded == ComposerSentinels.EMPTY) {
                    expanded = new MutableValue<>(Boolean.FALSE);
                    composer.updateRememberedValue(expanded);
                }
                Object token = composer.rememberedValue();
                if (token == ComposerSentinels.EMPTY) {
                    token = new MutableValue<>("");
                    composer.updateRememberedValue(token);
                }
                JsonFieldViews.CaptionWithIcon("Lost phone or changed biometrics", null, ComposeLambdas.rememberLambda(-1897375318,
                        new ScreenContentLambda2(viewModel, expanded, token, (byte) 4), composer), composer, 0, 2);
                break;
            }
            default:
        }
        for (String key : PAGE_SECTIONS[state.page.ordinal()]) {
            JSONObject section = state.sections.get(key);
            if (section != null) {
                JsonFieldViews.JsonObjectHeader(JsonUtils.humanize(key), section, false, onLinkClick, composer, 0, 0);
            }
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
