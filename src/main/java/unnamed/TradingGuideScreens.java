/*
 * Builds the setup, safeguards, device pairing, preferences and plain-language guide screens of a
 * paper-trading desk as composable functions that read JSON sections ("setup", "desk", "devices",
 * "views", "console") from DeskViewModel. Each function opens a restart group and works out change
 * bits for its arguments. It then either renders cards through JsonFieldViews or skips to the
 * group end, and on exit hands the scope a restart object carrying the same arguments. Form state
 * lives in remembered mutable values that are filled only when their slot is empty and are read
 * back by call order. renderConnectionSection nests renderProposalForm and renderExchangeReview,
 * and renderAccountSafeguards nests renderPriceBasisReview, passing derived change bits down to
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import org.json.JSONObject;

/**
 * Renders the review-gated setup, safeguard, pairing, preference, and guide content.
 */
public abstract class TradingGuideScreens {

    /**
     * Thirteen title/body pairs shown by renderPlainLanguageGuide in list order. Its search filter
     * matches against both strings, so editing either one changes what a query finds.
     */
    public static final List guideEntries = ListBuilders.listOf(new Pair[]{new Pair("Prepare today", "One action verifies the saved session, imports a missing catalog and acquires current completed history. It stops at the source/calendar/policy review. It never chooses a trading mode."), new Pair("Cash, equity and fees", "Available virtual cash excludes commitments to pending buys. Equity also includes marked holdings. Fees and unavailable or stale holding prices can materially change the result. Accepted orders are not fills."), new Pair("Approval and automatic modes", "Approval waits for your explicit review of each proposal. Automatic can submit eligible paper orders without another proposal confirmation. Neither mode guarantees a signal, a fill or profit; risk and freshness checks remain independent."), new Pair("Quote freshness and liquidity", "A connected socket can have old, empty-sided or unusable quotes. Only accepted fresh reviewed prices and usable depth can drive paper fills. No missing liquidity is invented."), new Pair("Discovery and indicators", "Discovery shows the installed prior-daily screen, not live recommendations. Indicator warmup and missing sessions matter. Short histories cannot manufacture SMA200 or certified multi-year returns. Fundamental data may be unavailable."), new Pair("Source and calendar review", "Normal hours and a holiday feed are proposals. Review special sessions, actual exchange notices and corporate-action coverage. Downloads and successful login do not approve those facts."), new Pair("Policy drafts", "A saved draft is an immutable research specification. Blank choices remain unresolved. It does not replace the installed strategy, change cash, create holdings or activate a longer-term investment engine."), new Pair("Backtesting", "Simulations use registered inputs, explicit fees and independent virtual accounts. Input origin, chronology, policy, code and isolation limits constrain interpretation. The RPi runner can be unavailable when OS isolation has not been verified."), new Pair("Manual purchases and SIP", "Each purchase needs an exact preview and confirmation. A SIP plan records explicit reviewed dates and cash caps; due occurrences still need individual preview. Missed dates stay missed. Cancellation preserves filled shares."), new Pair("Long-term price basis", "Review actions since the last accepted quote, including offline periods. An unresolved action quarantines the stock across sessions. A normal review cannot remove that quarantine; a reviewed offline action workflow is required."), new Pair("Emergency controls", "Kill stops new entries and pending buys. Queue exits requests sales but cannot force immediate fills without fresh prices and liquidity. Holdings remain open until recorded fills resolve them."), new Pair("Unknown results", "A timeout does not prove an action failed. Inspect saved state before another instruction. The app does not automatically repeat consequential POST requests. Locking cannot undo a request already received by the server."), new Pair("Secure phone access", "Pair once with the owner token. Strong biometrics release a separate device credential from Android Keystore to obtain a short-lived session. Biometrics stay on Android. Lock clears private app memory; the server and holdings continue.")});

    public static final void renderProposalForm(StrategyState receivingViewModel, DeskViewModel model, boolean streamRequested, Invokable onAfterChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(-922544750);
        // Change bits per argument: model in 16/32, streamRequested in 128/256 and onAfterChange
        // in 1024/2048, where the larger value means changed. The caller's $changed is OR'd in as
        // well.
        int $dirty = ($composer.changed(model) ? 32 : 16) | $changed | ($composer.changed(streamRequested) ? 256 : 128);
        // The composer is asked about onAfterChange only when the caller left bits 0xc00 empty.
        // renderConnectionSection fills them by shifting its own onAfterChange bits.
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(onAfterChange) ? 2048 : 1024;
        }
        // 0x491 is 1169, and the body is skipped only when the masked value is exactly 1168: all
        // three arguments unchanged (16 + 128 + 1024) and bit 1 clear. Example: a changed model
        // gives 32 | 128 | 1024 = 1184. Masked, that is 1152, not 1168, so the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x491) != 1168)) {
            // Each argument-free rememberedValue call returns the next stored slot, and EMPTY
            // marks a slot not yet filled. The three states here must therefore be requested in
            // the same order on every run.
            Object localApply = $composer.rememberedValue();
            SlotMarker empty = ComposerSentinels.EMPTY;
            if (localApply == empty) {
                localApply = SnapshotState.mutableState(Boolean.FALSE);
                $composer.updateRememberedValue(localApply);
            }
            MutableValue showAdvanced$delegate = (MutableValue) localApply;
            Object localApply2 = $composer.rememberedValue();
            if (localApply2 == empty) {
                localApply2 = SnapshotState.mutableState("");
                $composer.updateRememberedValue(localApply2);
            }
            MutableValue stopLoss$delegate = (MutableValue) localApply2;
            Object locatorFactory = $composer.rememberedValue();
            if (locatorFactory == empty) {
                locatorFactory = SnapshotState.mutableState("");
                $composer.updateRememberedValue(locatorFactory);
            }
            // The caption is empty and the card body is a KiteAppContent wrapped by rememberLambda
            // under a fixed key. It captures onAfterChange, model, streamRequested and all three
            // states; the unnamed third state is its last argument.
            JsonFieldViews.CaptionWithIcon("", null, ComposeLambdas.rememberLambda(1930930426, new KiteAppContent(onAfterChange, model, streamRequested, showAdvanced$delegate, stopLoss$delegate, (MutableValue) locatorFactory), $composer), $composer, 390, 2);
        }
        else {
            $composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block gets a ProposalFormRestart holding the
        // same arguments and the original $changed, not $dirty.
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ProposalFormRestart(receivingViewModel, model, streamRequested, onAfterChange, $changed);
        }
    }

    /**
     * Lays out the setup screen in a fixed order: market-data status, Kite session, the proposal
     * form, the automatic basket, the subscriptions toggle with its optional card, and the
     * exchange session review.
     */
    public static final void renderConnectionSection(StrategyState receivingViewModel, DeskViewModel model, Invokable onAfterChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(-748401332);
        // Bits: receivingViewModel in 2/4, model in 16/32, onAfterChange in 128/256. Here all
        // three are checked with the composer regardless of $changed.
        int $dirty = $changed | ($composer.changed(receivingViewModel) ? 4 : 2) | ($composer.changed(model) ? 32 : 16) | ($composer.changed(onAfterChange) ? 256 : 128);
        // 0x93 is 147. With all three unchanged the value is 2 + 16 + 128 = 146, so the body is
        // skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            JSONObject section = model.getSection("setup");
            JSONObject section2 = JsonUtils.optObjectOrEmpty("feed_diagnostics", section);
            boolean streamRequested2 = section.optBoolean("stream_requested");
            boolean feedConnected2 = section.optBoolean("feed_connected");
            // feedBroken is true only for the exact state "failed". A missing state falls back to
            // "Not available" and counts as not broken.
            boolean feedBroken = JsonUtils.optStringOr(section2, "state", "Not available").equals("failed");
            JsonFieldViews.CaptionWithIcon("Market-data connection", null, ComposeLambdas.rememberLambda(1365004516, new MarketDataContent(feedConnected2, feedBroken, streamRequested2, section2, model, section), $composer), $composer, 390, 2);
            // The subtitle depends on profile_verified_this_run. optBoolean reads a missing flag
            // as false, which shows "Verification needed".
            JsonFieldViews.CaptionWithIcon("Kite session", section.optBoolean("profile_verified_this_run") ? "Verified in this server run" : "Verification needed", ComposeLambdas.rememberLambda(-1973396403, new LoginStepContent((byte) 0, model, receivingViewModel, streamRequested2), $composer), $composer, 390, 0);
            // Keeps receivingViewModel's bits (0xe) and model's bits (0x70) and sets 8. The same
            // value is passed to renderExchangeReview at the end.
            int $dirty2 = $dirty & 0xe | 8 | $dirty & 0x70;
            // The shift $dirty << 3 & 0x1c00 moves onAfterChange's bits from 128/256 to 1024/2048,
            // the position renderProposalForm tests with 0xc00. Example: a changed onAfterChange
            // (256) arrives as 2048, so renderProposalForm skips its own composer check.
            // streamRequested's bits stay clear, so renderProposalForm checks that argument
            // itself.
            renderProposalForm(receivingViewModel, model, streamRequested2, onAfterChange, $composer, $dirty2 | $dirty << 3 & 0x1c00);
            JsonFieldViews.CaptionWithIcon("Automatic Nifty 50 basket", null, ComposeLambdas.rememberLambda(1175030380, new LoginStepContent(model, section, streamRequested2), $composer), $composer, 390, 2);
            // Expansion flag for the subscriptions card, created as false. The ToggleAction
            // remembered next wraps this same state and is built only once.
            Object localApply = $composer.rememberedValue();
            SlotMarker empty = ComposerSentinels.EMPTY;
            if (localApply == empty) {
                localApply = SnapshotState.mutableState(Boolean.FALSE);
                $composer.updateRememberedValue(localApply);
            }
            MutableValue show$delegate = (MutableValue) localApply;
            Object toggle = $composer.rememberedValue();
            if (toggle == empty) {
                toggle = new ToggleAction(show$delegate, (byte) 7);
                $composer.updateRememberedValue(toggle);
            }
            ActionButtons.render((ActionTask) toggle, null, false, null, null, null, ComposableSingletons.lambda1, $composer, 805306374, 510);
            // Each branch opens a replaceable group under its own key. The single
            // endReplaceableGroup after the if closes whichever group was opened, so the group
            // structure stays balanced either way.
            if ((Boolean) show$delegate.getValue()) {
                $composer.startReplaceableGroup(-444311999);
                Iterable selected = JsonUtils.optObjectList("selected", section);
                // Collects each selected entry's symbol, using "Not available" for an entry
                // without one. The list is presized to the selection's size.
                ArrayList symbols = new ArrayList<>(ListBuilders.collectionSize(selected));
                for (JSONObject it : (Iterable<JSONObject>) selected) {
                    symbols.add(JsonUtils.optStringOr(it, "symbol", "Not available"));
                }
                // The comma-joined text is computed only when its slot is empty. Later changes to
                // "selected" therefore do not replace the text while the slot holds a value.
                Object localApply2 = $composer.rememberedValue();
                if (localApply2 == empty) {
                    localApply2 = SnapshotState.mutableState(StringJoins.joinToString(symbols, ", ", null, null, null, 62));
                    $composer.updateRememberedValue(localApply2);
                }
                MutableValue symbols$delegate = (MutableValue) localApply2;
                // optInt gives 0 for a missing catalog_count, and the stream_limit read defaults
                // to 50. Example: catalog_count 1800 with no stream_limit yields "1800 catalog
                // instruments · account limit 50 subscriptions".
                JsonFieldViews.CaptionWithIcon("Stock subscriptions", section.optInt("catalog_count") + " catalog instruments · account limit " + section.optInt("stream_limit", 50) + " subscriptions", ComposeLambdas.rememberLambda(175113641, new SubscriptionsContent(model, streamRequested2, section, symbols$delegate), $composer), $composer, 390, 0);
            } else {
                $composer.startReplaceableGroup(-449171466);
            }
            $composer.endReplaceableGroup(false);
            renderExchangeReview(receivingViewModel, model, $composer, $dirty2);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenRestart(receivingViewModel, model, onAfterChange, $changed, (byte) 1);
        }
    }

    /**
     * Manual session form. The date starts from setup "today", open and close start at 09:15 and
     * 15:30, and there is a default holidays source address and an unchecked confirmation flag.
     * All five go to ExchangeReviewContent.
     */
    public static final void renderExchangeReview(StrategyState receivingViewModel, DeskViewModel model, Composer $composer, int $changed) {
        $composer.startRestartGroup(967649354);
        // Only model's bits (16/32) are asked of the composer; receivingViewModel's bits come from
        // $changed alone. The body is skipped when capacity & 0x11 equals 16.
        int capacity = ($composer.changed(model) ? 32 : 16) | $changed;
        if ($composer.shouldExecute(capacity & 1, (capacity & 0x11) != 16)) {
            JSONObject setup = model.getSection("setup");
            Object localApply = $composer.rememberedValue();
            SlotMarker empty = ComposerSentinels.EMPTY;
            if (localApply == empty) {
                // The date is read from setup only while the slot is empty, so a later change to
                // "today" does not reset a date already held.
                localApply = SnapshotState.mutableState(JsonUtils.optStringOr(setup, "today", ""));
                $composer.updateRememberedValue(localApply);
            }
            MutableValue date$delegate = (MutableValue) localApply;
            Object locatorFactory = $composer.rememberedValue();
            if (locatorFactory == empty) {
                locatorFactory = SnapshotState.mutableState("09:15");
                $composer.updateRememberedValue(locatorFactory);
            }
            MutableValue open$delegate = (MutableValue) locatorFactory;
            // locatorFactory is reused for four slots in a row. Each reassignment reads the next
            // slot, so these blocks must keep their order.
            locatorFactory = $composer.rememberedValue();
            if (locatorFactory == empty) {
                locatorFactory = SnapshotState.mutableState("15:30");
                $composer.updateRememberedValue(locatorFactory);
            }
            MutableValue close$delegate = (MutableValue) locatorFactory;
            locatorFactory = $composer.rememberedValue();
            if (locatorFactory == empty) {
                locatorFactory = SnapshotState.mutableState("https://www.nseindia.com/resources/exchange-communication-holidays");
                $composer.updateRememberedValue(locatorFactory);
            }
            MutableValue holidaysUrl$delegate = (MutableValue) locatorFactory;
            locatorFactory = $composer.rememberedValue();
            if (locatorFactory == empty) {
                locatorFactory = SnapshotState.mutableState(Boolean.FALSE);
                $composer.updateRememberedValue(locatorFactory);
            }
            MutableValue checked$delegate = (MutableValue) locatorFactory;
            JsonFieldViews.CaptionWithIcon("Exchange session review", "Normal hours are suggestions. They do not approve a holiday, special session or price basis.", ComposeLambdas.rememberLambda(-1471265822, new ExchangeReviewContent(model, setup, date$delegate, open$delegate, close$delegate, holidaysUrl$delegate, checked$delegate), $composer), $composer, 438, 0);
        }
        else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Each SectionRestart built in this class carries a different tag byte, from 0 to 4,
            // next to the same two models and $changed.
            scopeUpdate.block = new SectionRestart(receivingViewModel, model, $changed, (byte) 2);
        }
    }

    /**
     * Corporate-action basis review with four remembered fields (type, applies date, note and
     * securities), all passed together to ComplianceReviewContent.
     */
    public static final void renderPriceBasisReview(StrategyState receivingViewModel, DeskViewModel model, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1213660009);
        int $dirty = ($composer.changed(model) ? 32 : 16) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            Object section2 = $composer.rememberedValue();
            SlotMarker empty = ComposerSentinels.EMPTY;
            if (section2 == empty) {
                section2 = SnapshotState.mutableState("");
                $composer.updateRememberedValue(section2);
            }
            MutableValue type$delegate = (MutableValue) section2;
            Object configured = $composer.rememberedValue();
            if (configured == empty) {
                // The applies date starts from desk observed_at passed through
                // JsonUtils.formatIstDate, evaluated only when the slot is empty.
                configured = SnapshotState.mutableState(JsonUtils.formatIstDate(JsonUtils.optStringOr(model.getSection("desk"), "observed_at", "")));
                $composer.updateRememberedValue(configured);
            }
            MutableValue applies$delegate = (MutableValue) configured;
            // configured is reused for the next two slots, so the note and securities states
            // depend on keeping this order.
            configured = $composer.rememberedValue();
            if (configured == empty) {
                configured = SnapshotState.mutableState("");
                $composer.updateRememberedValue(configured);
            }
            MutableValue note$delegate = (MutableValue) configured;
            configured = $composer.rememberedValue();
            if (configured == empty) {
                configured = SnapshotState.mutableState("");
                $composer.updateRememberedValue(configured);
            }
            MutableValue securities$delegate = (MutableValue) configured;
            JsonFieldViews.CaptionWithIcon("Review a long-term price basis", "A calendar or working socket cannot prove corporate actions are absent. Review all changes since the last accepted quote, including offline periods.", ComposeLambdas.rememberLambda(-973921793, new ComplianceReviewContent(model, type$delegate, applies$delegate, note$delegate, securities$delegate), $composer), $composer, 438, 0);
        }
        else {
            $composer.skipToGroupEnd();
        }
        // Despite its name, model2 is the ScopeUpdate returned by endRestartGroup.
        ScopeUpdate model2 = $composer.endRestartGroup();
        if (model2 != null) {
            model2.block = new SectionRestart(receivingViewModel, model, $changed, (byte) 1);
        }
    }

    /**
     * Shows a search field, the guide entries that match it, the server's backtest view from
     * views.backtests, and an official references card.
     */
    public static final void renderPlainLanguageGuide(DeskViewModel model, Invokable onAfterChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2062145397);
        int $dirty;
        // model's bits are 2/4 and onAfterChange's are 16/32. Each is checked with the composer
        // only when the caller left its bits at zero.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(model) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int $dirty2 = ($changed & 0x30) == 0 ? $dirty | ($composer.changed(onAfterChange) ? 32 : 16) : $dirty;
        // 0x13 is 19. Both arguments unchanged with bit 1 clear gives 2 + 16 = 18, which skips the
        // body.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x13) != 18)) {
            Object section3 = $composer.rememberedValue();
            if (section3 == ComposerSentinels.EMPTY) {
                section3 = SnapshotState.mutableState("");
                $composer.updateRememberedValue(section3);
            }
            MutableValue query$delegate = (MutableValue) section3;
            JsonFieldViews.CaptionWithIcon("A plain-language guide", null, ComposeLambdas.rememberLambda(536431139, new SearchFieldContent(query$delegate, (byte) 1), $composer), $composer, 390, 2);
            $composer.startReplaceableGroup(-1741792674);
            // Keep only the entries whose title or body contains the search text.
            ArrayList destination = new ArrayList<>();
            // The filtered list is rebuilt from the current query value on every run and keeps
            // guideEntries order. containsIgnoreCase is called with true as its third argument for
            // both title and body.
            Iterator iterator = guideEntries.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Pair p1 = (Pair) element;
                String str = (String) p1.getFirst();
                String n3 = (String) p1.getSecond();
                if (!StringUtils.containsIgnoreCase(str, (String) query$delegate.getValue(), true) && !StringUtils.containsIgnoreCase(n3, (String) query$delegate.getValue(), true)) {
                    continue;
                }
                destination.add(element);
            }
            int size = destination.size();
            for (int index = 0; index < size; index++) {
                Pair entry = (Pair) destination.get(index);
                String title = (String) entry.getFirst();
                String body = (String) entry.getSecond();
                // Each match becomes one card with the title as heading, no subtitle, and a body
                // built by GuideItemContent.
                JsonFieldViews.CaptionWithIcon(title, null, ComposeLambdas.rememberLambda(1842025722, new GuideItemContent(body, (byte) 3), $composer), $composer, 384, 2);
            }
            $composer.endReplaceableGroup(false);
            // $dirty2 << 6 & 0x1c00 moves onAfterChange's 16/32 bits up to 1024/2048 and ORs in 6.
            // onAfterChange is passed on as the header's fourth argument.
            JsonFieldViews.JsonObjectHeader("Server research tools & limitations", JsonUtils.optObjectOrEmpty("backtests", model.getSection("views")), false, onAfterChange, $composer, $dirty2 << 6 & 0x1c00 | 6, 4);
            JsonFieldViews.CaptionWithIcon("Official references", null, ComposeLambdas.rememberLambda(1730663628, new SectionBodyContent(onAfterChange, (byte) 3), $composer), $composer, 390, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new GuideRestart((byte) 3, $changed, model, onAfterChange);
        }
    }

    /**
     * Manual login fallback: a remembered toggle reveals a one-time token field and an
     * exchange-and-verify row. Both states are created before the toggle action that wraps the
     * flag.
     */
    public static final void renderLoginRecovery(StrategyState receivingViewModel, DeskViewModel model, Composer $composer, int $changed) {
        $composer.startRestartGroup(1523517682);
        int capacity = ($composer.changed(model) ? 32 : 16) | $changed;
        if ($composer.shouldExecute(capacity & 1, (capacity & 0x11) != 16)) {
            Object section3 = $composer.rememberedValue();
            SlotMarker empty = ComposerSentinels.EMPTY;
            if (section3 == empty) {
                section3 = SnapshotState.mutableState(Boolean.FALSE);
                $composer.updateRememberedValue(section3);
            }
            MutableValue show$delegate = (MutableValue) section3;
            Object firstSnapshot = $composer.rememberedValue();
            if (firstSnapshot == empty) {
                firstSnapshot = SnapshotState.mutableState("");
                $composer.updateRememberedValue(firstSnapshot);
            }
            MutableValue requestToken$delegate = (MutableValue) firstSnapshot;
            firstSnapshot = $composer.rememberedValue();
            if (firstSnapshot == empty) {
                firstSnapshot = new ToggleAction(show$delegate, (byte) 10);
                $composer.updateRememberedValue(firstSnapshot);
            }
            ActionButtons.render((ActionTask) firstSnapshot, null, false, null, null, null, ComposableSingletons.lambda2, $composer, 805306374, 510);
            if ((Boolean) show$delegate.getValue()) {
                $composer.startReplaceableGroup(-2098817476);
                String modifier = (String) requestToken$delegate.getValue();
                firstSnapshot = $composer.rememberedValue();
                if (firstSnapshot == empty) {
                    firstSnapshot = new TokenHandler(requestToken$delegate, (byte) 18);
                    $composer.updateRememberedValue(firstSnapshot);
                }
                JsonFieldViews.LabeledChoice("One-time request token", modifier, (Invokable) firstSnapshot, "Use only when the automatic callback did not finish. Start the login from this app first.", false, true, false, $composer, 200070, 80);
                // The flag passed to ValueRow is true only for a paper account with a non-blank
                // token. A blank token, or an account that is not paper, leaves it false.
                boolean session$iv = model.isPaperAccount() && !StringUtils.isBlank((String) requestToken$delegate.getValue());
                boolean function1This$iv = $composer.changed(model);
                firstSnapshot = $composer.rememberedValue();
                // Unlike the other remembered values, VerifyContent is rebuilt whenever model
                // reports a change, so the row's action captures the current model along with the
                // shared token state.
                if (function1This$iv || firstSnapshot == empty) {
                    firstSnapshot = new VerifyContent(model, requestToken$delegate, (byte) 2);
                    $composer.updateRememberedValue(firstSnapshot);
                }
                JsonFieldViews.ValueRow("Exchange and verify session", session$iv, true, false, (ActionTask) firstSnapshot, $composer, 390, 8);
            } else {
                $composer.startReplaceableGroup(-2105296848);
            }
            $composer.endReplaceableGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionRestart(receivingViewModel, model, $changed, (byte) 3);
        }
    }

    /**
     * Shows kill status and controls, the price-basis review, one exit card per position, an
     * optional bound-controller card, then the "console" JSON header.
     */
    public static final void renderAccountSafeguards(StrategyState receivingViewModel, DeskViewModel model, Invokable onAfterChange, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1966589118);
        int $dirty = $changed | ($composer.changed(receivingViewModel) ? 4 : 2) | ($composer.changed(model) ? 32 : 16) | ($composer.changed(onAfterChange) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            JSONObject desk = model.getSection("desk");
            JSONObject account = JsonUtils.optObjectOrEmpty("account", desk);
            // The subtitle says "active" only when desk.account.kill is true. optBoolean reads a
            // missing flag as false, which shows "not active".
            JsonFieldViews.CaptionWithIcon("Account safeguards", CommonHelpers.concat3("Current kill state: ", account.optBoolean("kill") ? "active" : "not active", ". Pending fills and exits still depend on usable quotes."), ComposeLambdas.rememberLambda(1838957786, new RowActionContent(model, account, (byte) 0), $composer), $composer, 390, 0);
            // Forwards receivingViewModel and model bits plus 8, as renderConnectionSection does
            // for renderExchangeReview.
            renderPriceBasisReview(receivingViewModel, model, $composer, $dirty & 0xe | 8 | $dirty & 0x70);
            $composer.startReplaceableGroup(-106486167);
            // Positions are read from desk.account through a fresh lookup. Each entry gets a card
            // titled "Exit " plus its symbol, with the quantity text and " remaining virtual
            // shares" as subtitle.
            for (JSONObject position : JsonUtils.optObjectList("positions", JsonUtils.optObjectOrEmpty("account", desk))) {
                JsonFieldViews.CaptionWithIcon("Exit ".concat(JsonUtils.optStringOr(position, "symbol", "Not available")), JsonUtils.optStringOr(position, "quantity", "Not available").concat(" remaining virtual shares"), ComposeLambdas.rememberLambda(342786820, new RowActionContent(model, position, (byte) 1), $composer), $composer, 384, 0);
            }
            $composer.endReplaceableGroup(false);
            // The card appears only when desk.bound_intraday_controller is true. The two branch
            // keys differ, and the single close after them keeps groups balanced.
            if (desk.optBoolean("bound_intraday_controller")) {
                $composer.startReplaceableGroup(-106467716);
                JsonFieldViews.CaptionWithIcon("Bound intraday controller", null, ComposeLambdas.rememberLambda(993027807, new SectionBodyContent(model, (byte) 4), $composer), $composer, 390, 2);
            } else {
                $composer.startReplaceableGroup(982400608);
            }
            $composer.endReplaceableGroup(false);
            // $dirty << 3 & 0x1c00 carries onAfterChange's 128/256 bits up to 1024/2048 and ORs in
            // 0x186 for the header call.
            JsonFieldViews.JsonObjectHeader("Risk, quotes, orders & basis evidence", model.getSection("console"), true, onAfterChange, $composer, $dirty << 3 & 0x1c00 | 0x186, 0);
        }
        else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenRestart(receivingViewModel, model, onAfterChange, $changed, (byte) 2);
        }
    }

    /**
     * Lists paired devices from the "devices" section after a fixed Keystore note. It ends with
     * the lost-phone card, which receives a remembered code string and expansion flag.
     */
    public static final void renderDevicePairing(StrategyState receivingViewModel, DeskViewModel model, Composer $composer, int $changed) {
        $composer.startRestartGroup(1119141728);
        int capacity = ($composer.changed(model) ? 32 : 16) | $changed;
        if ($composer.shouldExecute(capacity & 1, (capacity & 0x11) != 16)) {
            Object object = $composer.rememberedValue();
            SlotMarker empty = ComposerSentinels.EMPTY;
            if (object == empty) {
                object = SnapshotState.mutableState("");
                $composer.updateRememberedValue(object);
            }
            MutableValue code$delegate = (MutableValue) object;
            Object propertyName = $composer.rememberedValue();
            if (propertyName == empty) {
                propertyName = SnapshotState.mutableState(Boolean.FALSE);
                $composer.updateRememberedValue(propertyName);
            }
            MutableValue expanded$delegate = (MutableValue) propertyName;
            JsonFieldViews.CaptionWithIcon("Protected on this phone", "Biometrics authorize the Keystore cryptographic operation; a simulated UI success cannot release the stored credential.", ComposableSingletons.lambda3, $composer, 438, 0);
            $composer.startReplaceableGroup(1753406035);
            for (JSONObject device : JsonUtils.optObjectList("devices", model.getSection("devices"))) {
                String string = JsonUtils.optStringOr(device, "label", "Not available");
                // optBoolean treats a missing active flag as false, so such a device is labelled
                // "Revoked / inactive".
                String string2 = device.optBoolean("active") ? "Active pairing" : "Revoked / inactive";
                JsonFieldViews.CaptionWithIcon(string, string2, ComposeLambdas.rememberLambda(2039775394, new RowActionContent(device, model, (byte) 2), $composer), $composer, 384, 0);
            }
            $composer.endReplaceableGroup(false);
            JsonFieldViews.CaptionWithIcon("Lost phone or changed biometrics", null, ComposeLambdas.rememberLambda(-418619551, new ScreenContentLambda2(model, expanded$delegate, code$delegate, (byte) 4), $composer), $composer, 390, 2);
        }
        else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionRestart(receivingViewModel, model, $changed, (byte) 4);
        }
    }

    /**
     * Shows the preferences card, a read-only settings view from views.settings and a fixed note.
     * The ActionTask read from the composer under ClipActions.localActionTask goes with both
     * models to ScreenContentLambda2.
     */
    public static final void renderAppPreferences(StrategyState receivingViewModel, DeskViewModel model, Composer $composer, int $changed) {
        $composer.startRestartGroup(1126828483);
        // receivingViewModel in 2/4 and model in 16/32. With the 0x13 mask, a value of 18 (both
        // unchanged) skips the body.
        int $dirty = ($composer.changed(receivingViewModel) ? 4 : 2) | $changed | ($composer.changed(model) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            ActionTask act = (ActionTask) $composer.consume(ClipActions.localActionTask);
            JsonFieldViews.CaptionWithIcon("App preferences", null, ComposeLambdas.rememberLambda(-1312086693, new ScreenContentLambda2(model, receivingViewModel, act, (byte) 3), $composer), $composer, 390, 2);
            JsonFieldViews.JsonObjectHeader("Configured account policy & operational limits", JsonUtils.optObjectOrEmpty("settings", model.getSection("views")), true, null, $composer, 390, 8);
            JsonFieldViews.StatusText("Account economics are read-only here. Their reviewed server configuration cannot be changed by a phone preference.", false, false, $composer, 6, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionRestart(receivingViewModel, model, $changed, (byte) 0);
        }
    }
}
