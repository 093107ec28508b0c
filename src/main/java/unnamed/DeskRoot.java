package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The root of the desk, by kind: 0 the themed root, 1 its content (the lock screen until signed in,
 * then the open dialogs, the scaffold body with the page router and the bottom navigation), 2 the
 * confirmation dialog's body, 3 the unsaved-changes dialog's body.
 */
public final class DeskRoot implements ContentFunction, ComposableFunction3 {
    public final DeskViewModel viewModel;
    public final PairingTarget target;
    public final Invokable onLinkClick;
    public final byte kind;

    public DeskRoot(DeskViewModel viewModel, PairingTarget target, Invokable onLinkClick, byte kind) {
        this.viewModel = viewModel;
        this.target = target;
        this.onLinkClick = onLinkClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        switch (kind) {
            case 0:
                JsonFieldViews.ThemedContainer(ComposeLambdas.create(-1530194270, new DeskRoot(viewModel, target, onLinkClick, (byte) 1), composer), composer, 0);
                break;
            case 1: {
                Object holder = composer.rememberedValue();
                if (holder == ComposerSentinels.EMPTY) {
                    holder = new MutableValue<>(viewModel.stateFlow.getValue());
                    DeskShell.collect(viewModel, (MutableValue<StrategyState>) holder, onLinkClick);
                    composer.updateRememberedValue(holder);
                }
                MutableValue<StrategyState> stateHolder = (MutableValue<StrategyState>) holder;
                if (stateHolder.getValue().signedIn) {
                    composer.startReplaceGroup(1893200611);
                    desk(stateHolder, composer);
                } else {
                    composer.startReplaceGroup(1893200612);
                    lockScreen(stateHolder.getValue(), composer);
                }
                composer.endGroup(false);
                break;
            }
            case 2: {
                ConfirmationRequest request = viewModel.stateFlow.getValue().confirmation;
                if (request != null) {
                    JsonFieldViews.JsonObjectView(request.preview, 0, onLinkClick, composer, 0, 0);
                    JsonFieldViews.ValueRow(request.confirmLabel, true, false, false, remember(composer, 1), composer, 0, 0);
                }
                textButton(14, 24, true, composer);
                break;
            }
            default:
                ActionButton.text("Your edits on this page are not saved. Leaving discards them.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                Buttons.outlinedButton(remember(composer, 26), null, true, null, null, null, null, null, label(15), composer, 0, 0);
                Buttons.button(remember(composer, 25), null, true, null, null, null, null, label(16), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

    /** A handler kept across passes: ShellAction kinds below 24, SetupActions 24 to 26 (cancel the confirmation, keep editing, discard and leave). */
    ActionTask remember(Composer composer, int action) {
        Object handler = composer.rememberedValue();
        if (handler == ComposerSentinels.EMPTY) {
            handler = action >= 24 ? new SetupActions(viewModel, (byte) action) : new ShellAction(viewModel, target, (byte) action);
            composer.updateRememberedValue(handler);
        }
        return (ActionTask) handler;
    }

    /** The first commit's label or empty state of this ScreenContentFunction kind (12 to 16 the lock screen's and the dialogs' buttons, 17, 24 and 25 empty pages). */
    static ContentLambda label(int kind) {
        return new ComposableLambda(kind, new ScreenContentFunction((byte) kind));
    }

    void textButton(int label, int action, boolean enabled, Composer composer) {
        TextStyle.button(remember(composer, action), null, enabled, null, null, null, label(label), composer, 0, 0);
    }

    static void status(String text, boolean isError, int key, Composer composer) {
        composer.startReplaceGroup(text == null ? key : key - 100);
        if (text != null) {
            JsonFieldViews.StatusText(text, isError, !isError, composer, 0, 0);
        }
        composer.endGroup(false);
    }

    void lockScreen(StrategyState state, Composer composer) {
        ActionButton.text("Agentic Trader", null, 0L, 0L, FontWeights.BOLD, 0L, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.key)).primaryText, composer, 0, 0, 131070);
        if (state.loading) {
            composer.startReplaceGroup(-1061207221);
            ProgressIndicators.linear(SizeModifier.fillWidth, 0L, 0L, 0, 0.0F, composer, 6);
            ActionButton.text(state.loadingText == null ? "" : state.loadingText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.startReplaceGroup(-1061207222);
        }
        composer.endGroup(false);
        status(state.error, true, -1061207225, composer);
        status(state.notice, false, -1061207226, composer);
        if (state.hasCredential) {
            composer.startReplaceGroup(-1061207223);
            ActionButton.text("Locked. Unlock with this phone's strong biometric to open the desk.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            JsonFieldViews.ValueRow("Unlock", !state.loading, false, true, remember(composer, 3), composer, 0, 0);
            textButton(state.error != null ? 12 : 13, 2, !state.loading, composer);
        } else {
            composer.startReplaceGroup(-1061207224);
            Object name = composer.rememberedValue();
            if (name == ComposerSentinels.EMPTY) {
                name = new MutableValue<>(android.os.Build.MODEL);
                composer.updateRememberedValue(name);
            }
            Object token = composer.rememberedValue();
            if (token == ComposerSentinels.EMPTY) {
                token = new MutableValue<>("");
                composer.updateRememberedValue(token);
            }
            JsonFieldViews.CaptionWithIcon("Pair this phone", "Pair once with the server operator token. A strong biometric protects the stored credential.",
                    ComposeLambdas.create(-1150622377, new ComplianceReviewContent(state, viewModel, target, (MutableValue) name, (MutableValue) token), composer), composer, 0, 0);
        }
        composer.endGroup(false);
    }

    void desk(MutableValue<StrategyState> stateHolder, Composer composer) {
        StrategyState state = stateHolder.getValue();
        composer.startProviders(ClipActions.localActionTask.provides(remember(composer, 4)));
        if (state.confirmation != null) {
            composer.startReplaceGroup(-2049617120);
            JsonFieldViews.CaptionWithIcon(state.confirmation.title, state.confirmation.summary,
                    ComposeLambdas.create(-2049617121, new DeskRoot(viewModel, target, onLinkClick, (byte) 2), composer), composer, 0, 0);
        } else if (state.pendingPage != null) {
            composer.startReplaceGroup(-2049617122);
            JsonFieldViews.CaptionWithIcon("Leave " + state.page.label + "?", null,
                    ComposeLambdas.create(-2049617123, new DeskRoot(viewModel, target, onLinkClick, (byte) 3), composer), composer, 0, 2);
        } else {
            composer.startReplaceGroup(-2049617124);
        }
        composer.endGroup(false);
        ComposeLambdas.create(-1409219542, new ComposeLambda(new Brush(JsonFieldViews.colorAccent), stateHolder, viewModel, onLinkClick), composer)
                .invoke(ContentScope.INSTANCE, composer, 0);
        // The bottom navigation: one bar of four pages per row, each page with a placeholder icon.
        DeskPage[] pages = DeskPage.values();
        for (int row = 0; row < pages.length; row += 4) {
            List<Pair> items = new ArrayList<>();
            for (int i = row; i < Math.min(row + 4, pages.length); i++) {
                items.add(new Pair(pages[i], new VectorIcon(pages[i].name())));
            }
            NavigationBars.bar(ComposeLambdas.create(-1728090301 + row, new ScreenContentLambda2(items, viewModel, stateHolder, (byte) 5), composer), composer);
        }
        composer.end();
    }
}
