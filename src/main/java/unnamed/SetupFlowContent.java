/*
 * Renders a setup wizard body whose title reads "Step n of 4": a row of numbered step indicators,
 * a title line, one step-specific block of guidance and action buttons, and a collapsible status
 * details section. The constructor captures every input, and invoke reads them during composition.
 * The stale, inspection and saved-data flags in setupState take priority over stepIndex when the
 * block is chosen. Buttons reach DeskViewModel through handlers kept in composer memory and
 * rebuilt when their keys change. Two caller-owned MutableValue cells, strategyChoice and
 * detailsVisible, hold the picker and expansion state, which handlers receive and the UI reads
 * back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * All fields are final and are only read inside invoke, so changing any input means constructing a
 * new instance.
 */
public final class SetupFlowContent implements ComposableFunction3 {
    /**
     * Zero-based position of the current step. It indexes stepLabels for the title, so it must lie
     * within the list's bounds or the title line throws IndexOutOfBoundsException. It also picks
     * the body block: 0, 1 and 2 have their own blocks, and every other value falls to the last
     * one.
     */
    public final int stepIndex;
    /**
     * Labels drawn beside each indicator in list order. Items are cast to String, so a non-String
     * element fails with ClassCastException inside the indicator loop.
     */
    public final List stepLabels;
    /**
     * Supplies the stale, preparationWatch, inspectActivity, checkingSavedData and busy flags, the
     * notice text, the saved strategy mode, the current page and the per-area sections map that
     * the step blocks read.
     */
    public final StrategyState setupState;
    /**
     * Read with optBoolean for credentials_configured, stream_requested and feed_connected, and
     * for the feed_diagnostics object. A missing key reads as false, so an empty object behaves as
     * if nothing were configured yet.
     */
    public final JSONObject setupStatus;
    /**
     * Target of every action button. composer.changed(actions) decides when each remembered
     * handler is rebuilt, and isPaperAccount gates the enabled state of most buttons.
     */
    public final DeskViewModel actions;
    /**
     * Progress object read only in step 1, through its state, completed, total and error keys.
     */
    public final JSONObject preparationProgress;
    /**
     * Read for mode, decisions, preparation.ml_configured, the status section shown in the last
     * step and the observed_at time shown in the details.
     */
    public final JSONObject tradingStatus;
    /**
     * Boolean cell. When true it forces the step-2 policy picker open even if a saved mode exists.
     * The saved-choice button hands it to ToggleHandler, and the picker hands it to PolicyHandler.
     */
    public final MutableValue strategyChoice;
    /**
     * Boolean cell that decides whether the details section under the status button is expanded.
     * The same cell goes to the toggle handler and to the button's label lambda.
     */
    public final MutableValue detailsVisible;

    /**
     * Stores references only. Lists and JSON objects are not copied, so later changes the caller
     * makes to them show up on the next invoke.
     */
    public SetupFlowContent(int stepIndex, List stepLabels, StrategyState setupState, JSONObject setupStatus, DeskViewModel actions, JSONObject preparationProgress, JSONObject tradingStatus, MutableValue strategyChoice, MutableValue detailsVisible) {
        this.stepIndex = stepIndex;
        this.stepLabels = stepLabels;
        this.setupState = setupState;
        this.setupStatus = setupStatus;
        this.actions = actions;
        this.preparationProgress = preparationProgress;
        this.tradingStatus = tradingStatus;
        this.strategyChoice = strategyChoice;
        this.detailsVisible = detailsVisible;
    }

    /**
     * Composes the whole screen and returns Unit. The three untyped arguments are cast to the
     * column scope, the Composer and the Integer change mask, and a wrong type throws
     * ClassCastException. Every startNode, startReplaceableGroup and rememberedValue call has a
     * matching end or update in the same order on each pass, so edits must keep branches balanced.
     */
    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        DrawScope2 columnScope = (DrawScope2) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The same four node setters are reused for each node emitted below, always applied in the
        // order measure policy, locals, key hash, then modifier after endUpdate.
        NodeUpdater setModifier = ContextUtils.setModifier;
        NodeUpdater setCompositeKeyHash = ContextUtils.setCompositeKeyHash;
        NodeUpdater setLocalMap = ContextUtils.setLocalMap;
        NodeUpdater setMeasurePolicy = ContextUtils.setMeasurePolicy;
        // Calling getClass dereferences the scope, so a null scope fails here with
        // NullPointerException. The scope is not used otherwise.
        columnScope.getClass();
        // The second argument is false only when bit 0 of the mask is clear and bit 4 is set. For
        // changed = 16, 16 & 17 = 16, so it is false; for changed = 0 or 17 it is true. When
        // shouldExecute is false, the composer skips to the end of this group instead of
        // rebuilding it.
        boolean shouldExecute = composer.shouldExecute(changed & 1, (changed & 17) != 16);
        if (!shouldExecute) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme colorScheme = ColorScheme.defaults;
            Shape fillModifier = SizeModifier.fillMaxSize(colorScheme);
            // Scroll state remembered under ContextUtils.scrollKey, starting from
            // ListBuilders.initialScroll, and handed to the outer node below as its measure
            // policy.
            ScrollState scrollState = RememberScrollState.remember(ListBuilders.initialScroll, ContextUtils.scrollKey, composer, 6);
            long keyHashBits = composer.compositeKeyHash;
            // Long.hashCode folds the 64-bit key hash to an int by XOR of its upper and lower
            // halves. The node receives this int form.
            int currentCompositeKeyHash = Long.hashCode(keyHashBits);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Shape modifier = RememberHelper.materialize(composer, fillModifier);
            Typography.instance.getClass();
            // Opens the outer container node. createNode runs only while the composer is
            // inserting, and later passes reuse the existing node through useNode before the
            // setters refresh it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ProvideValues.set(setMeasurePolicy, composer, scrollState);
            ProvideValues.set(setLocalMap, composer, locals);
            ProvideValues.set(setCompositeKeyHash, composer, currentCompositeKeyHash);
            ProvideValues.endUpdate(composer);
            ProvideValues.set(setModifier, composer, modifier);
            // Wraps the indicator loop in one keyed group so that a change in the number of labels
            // changes only this group's contents. It is closed right after the loop.
            composer.startReplaceableGroup(-264032515);
            // One numbered indicator row per step label
            List list = this.stepLabels;
            Iterator iterator = list.iterator();
            // Zero-based row position. nextIndex is the one-based number shown in the indicator.
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only grows, so it can turn negative only after wrapping past
                // Integer.MAX_VALUE. That case goes to ListBuilders.throwIndexOverflow before
                // anything is emitted for the item.
                if (index < 0) {
                    ListBuilders.throwIndexOverflow();
                    throw null;
                }
                String part = (String) item;
                BorderSpec borderSpec = new BorderSpec(1.0f, true);
                // The non-short-circuit | makes both changed checks run on every pass. The click
                // handler is rebuilt when the row index or stepIndex changes, or when nothing is
                // stored yet.
                boolean invalidStep = composer.changed(index) | composer.changed(this.stepIndex);
                Object onStepClick = composer.rememberedValue();
                if (invalidStep || onStepClick == ComposerSentinels.empty) {
                    onStepClick = new ClickHandler(index, this.stepIndex);
                    composer.updateRememberedValue(onStepClick);
                }
                // The row gets a border from BorderSpec(1.0f, true) and is made clickable through
                // the remembered ClickHandler built from this row's index and the current
                // stepIndex.
                Shape rowModifier = BorderModifiers.bordered(borderSpec, true, (Invokable) onStepClick);
                Alignment boxAlignment = ContextUtils.centerAlignment;
                // Box policy with center alignment for the row node opened below. That node holds
                // the indicator circle followed by the label text.
                MeasurePolicy measurePolicy = BoxPolicies.box(new StyledRegion(6.0f, new SpacingAlignment((byte) 1)), boxAlignment, composer, 54);
                long rowKeyHashBits = composer.compositeKeyHash;
                int currentCompositeKeyHash2 = Long.hashCode(rowKeyHashBits);
                CompositionLocalMap locals1 = composer.currentCompositionLocalMap();
                Shape rowMaterialized = RememberHelper.materialize(composer, rowModifier);
                Typography.instance.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ProvideValues.set(setMeasurePolicy, composer, measurePolicy);
                ProvideValues.set(setLocalMap, composer, locals1);
                ProvideValues.set(setCompositeKeyHash, composer, currentCompositeKeyHash2);
                ProvideValues.endUpdate(composer);
                ProvideValues.set(setModifier, composer, rowMaterialized);
                // Indicator circle of size 32.0. Reached and current steps (index <= stepIndex)
                // use colorSecondaryKey, and later steps use colorMuted. With stepIndex = 1, rows
                // 0 and 1 are colored and rows 2 and 3 are muted.
                Shape circleModifier = Objects.withAlignment(SizeModifier.size(32.0f), index <= this.stepIndex ? JsonFieldViews.colorSecondaryKey : JsonFieldViews.colorMuted, Alignments.defaultAlignment);
                LayoutPolicy coordinate2dLayout = ScreenLayout.layout(ContextUtils.alignment, false);
                long circleKeyHashBits = composer.compositeKeyHash;
                int currentCompositeKeyHash3 = Long.hashCode(circleKeyHashBits);
                CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                Shape modifier2 = RememberHelper.materialize(composer, circleModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ProvideValues.set(setMeasurePolicy, composer, coordinate2dLayout);
                ProvideValues.set(setLocalMap, composer, locals2);
                ProvideValues.set(setCompositeKeyHash, composer, currentCompositeKeyHash3);
                ProvideValues.endUpdate(composer);
                ProvideValues.set(setModifier, composer, modifier2);
                // Completed steps show an 18.0 icon tinted with the current content color instead
                // of a number. The current step shows its one-based number in the content color,
                // and later steps show theirs in colorPrimaryKey. With stepIndex = 1, row 0 shows
                // the icon, row 1 shows "2" in the content color, and rows 2 and 3 show "3" and
                // "4" in the primary key color.
                if (index < this.stepIndex) {
                    composer.startReplaceableGroup(176855945);
                    Painter painterFor = ComposableSingletons.icon();
                    long iconTint = ((ColorValue) composer.consume(ContentColors.local)).argb;
                    IconRenderer.draw(painterFor, null, SizeModifier.size(18.0f), iconTint, composer, 432, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1518311191);
                    String valueOf = String.valueOf(nextIndex);
                    long numberColor;
                    if (index == this.stepIndex) {
                        composer.startReplaceableGroup(-1518308907);
                        numberColor = ((ColorValue) composer.consume(ContentColors.local)).argb;
                        composer.endReplaceableGroup();
                    } else {
                        // This side opens and closes its own keyed group even though it emits
                        // nothing, so both branches leave one group behind and only the color
                        // source differs.
                        composer.startReplaceableGroup(-1518308433);
                        composer.endReplaceableGroup();
                        numberColor = JsonFieldViews.colorPrimaryKey;
                    }
                    ActionButton.label(valueOf, null, numberColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    composer.endReplaceableGroup();
                }
                // Closes the circle node. The label after it becomes the circle's sibling inside
                // the row node, and the next endNode closes the row.
                composer.endNode(true);
                ActionButton.label(part, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.current)).bodyStyle, composer, 0, 0, 131070);
                composer.endNode(true);
                index = nextIndex;
            }
            composer.endReplaceableGroup();
            // Closes the outer container node opened before the loop. The title and everything
            // after it are emitted outside that node.
            composer.endNode(true);
            // Uses a fixed total of 4 regardless of the size of stepLabels. With stepIndex = 2 it
            // reads "Step 3 of 4 · " followed by the third label.
            String stepTitle = "Step " + (this.stepIndex + 1) + " of 4 · " + this.stepLabels.get(this.stepIndex);
            // Remembered once with no key, so the same SemanticsBlock instance serves every pass.
            // It is attached to the title through clickableOf.
            Object stepSemantics = composer.rememberedValue();
            if (stepSemantics == ComposerSentinels.empty) {
                stepSemantics = new SemanticsBlock((byte) 9);
                composer.updateRememberedValue(stepSemantics);
            }
            ActionButton.label(stepTitle, BorderModifiers.clickableOf(colorScheme, (Invokable) stepSemantics), 0L, 0L, TextAppearance.body, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
            // Reads the setupState flags and the captured objects into locals once, so every
            // branch below works from the same values.
            boolean serverWaiting = this.setupState.stale;
            boolean dataReady = this.setupState.preparationWatch;
            String notice = this.setupState.notice;
            boolean actionsDisabled = this.setupState.busy;
            JSONObject setupStatus = this.setupStatus;
            DeskViewModel actions = this.actions;
            JSONObject tradingStatus = this.tradingStatus;
            // Branch order sets priority. A stale server hides everything else, then pending
            // inspection, then the saved-data check. Only when all three are false does stepIndex
            // pick a block.
            if (serverWaiting) {
                composer.startReplaceableGroup(-1849837708);
                ActionButton.label("Waiting for your server. Checks resume automatically when it responds.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                composer.endReplaceableGroup();
            } else if (this.setupState.inspectActivity) {
                composer.startReplaceableGroup(-1849834185);
                ActionButton.label("Inspect the previous instruction's saved outcome above before continuing.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                composer.endReplaceableGroup();
            } else if (this.setupState.checkingSavedData) {
                composer.startReplaceableGroup(-1849830405);
                ActionButton.label("Checking saved access and data automatically…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                composer.endReplaceableGroup();
            } else if (this.stepIndex == 0) {
                composer.startReplaceableGroup(-1510075387);
                // When credentials_configured is false or missing, the text asks for first-time
                // credentials. When it is true, the text explains that Continue verifies the saved
                // access first. The button label below follows the same flag.
                ActionButton.label(!setupStatus.optBoolean("credentials_configured") ? "Add your Kite app credentials once to get started." : "Your saved Kite access needs verification. Continue checks it first; sign in only if verification fails.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // Both branches open a group with neighboring keys and share the one
                // endReplaceableGroup after the if, so exactly one group opens and closes either
                // way. A null notice emits nothing inside it.
                if (notice == null) {
                    composer.startReplaceableGroup(-1509793443);
                } else {
                    composer.startReplaceableGroup(-1509793442);
                    JsonFieldViews.StatusText(notice, true, false, composer, 48, 4);
                }
                composer.endReplaceableGroup();
                String buttonLabel = !setupStatus.optBoolean("credentials_configured") ? "Set up Kite access" : "Continue with Kite";
                // The button is enabled only for a paper account. Its handler is SetupActions
                // variant 13 bound to actions, rebuilt when composer.changed(actions) reports a
                // change or nothing is stored.
                boolean isPaperAccount = actions.isPaperAccount();
                boolean invalidActions = composer.changed(actions);
                Object onContinue = composer.rememberedValue();
                if (invalidActions || onContinue == ComposerSentinels.empty) {
                    onContinue = new SetupActions(actions, (byte) 13);
                    composer.updateRememberedValue(onContinue);
                }
                JsonFieldViews.ValueRow(buttonLabel, isPaperAccount, false, false, (ActionTask) onContinue, composer, 0, 12);
                composer.endReplaceableGroup();
            } else if (this.stepIndex == 1) {
                composer.startReplaceableGroup(-1509510288);
                JSONObject preparationProgress = this.preparationProgress;
                // Only the literal state "downloading" shows the live progress view. Any other
                // state falls to the review summary branch.
                if (Objects.equal(ResearchUtils.optStringOrNotAvailable("state", preparationProgress), "downloading")) {
                    composer.startReplaceableGroup(-1509446273);
                    // With completed = 12 and total = 50 the line reads "Preparing your data · 12
                    // / 50 stocks read". A total of 0 or less shows the generic text, and an
                    // indeterminate bar replaces the determinate one.
                    ActionButton.label(preparationProgress.optInt("total") > 0 ? TextHashing.concat("Preparing your data · ", preparationProgress.optInt("completed"), " / ", preparationProgress.optInt("total"), " stocks read") : "Preparing sources and stock coverage…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    if (preparationProgress.optInt("total") > 0) {
                        composer.startReplaceableGroup(-1849800132);
                        boolean invalidProgress = composer.changed(preparationProgress);
                        Object progressValue = composer.rememberedValue();
                        if (invalidProgress || progressValue == ComposerSentinels.empty) {
                            // The determinate bar draws its progress from a PrepareHandler over
                            // the same progress object, rebuilt when that object is reported
                            // changed.
                            progressValue = new PrepareHandler(preparationProgress, (byte) 0);
                            composer.updateRememberedValue(progressValue);
                        }
                        ProgressBars.determinate((ActionTask) progressValue, SizeModifier.fillMaxSize(colorScheme), 0L, 0L, 0, 0.0f, null, composer, 48);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1849794602);
                        ProgressBars.indeterminate(SizeModifier.fillMaxSize(colorScheme), 0L, 0L, 0, 0.0f, composer, 6);
                        composer.endReplaceableGroup();
                    }
                    // When preparationWatch is true, only the explanatory line is shown and the
                    // button group stays empty. When it is false, "Continue this preparation" is
                    // wired to SetupActions variant 14.
                    ActionButton.label(dataReady ? "The setup review opens here when data is ready." : "Progress updates automatically. Continue to follow this download through to review.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    if (dataReady) {
                        composer.startReplaceableGroup(-1517230404);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1849785327);
                        boolean isPaperAccount2 = actions.isPaperAccount();
                        boolean invalidActions = composer.changed(actions);
                        Object onContinue = composer.rememberedValue();
                        if (invalidActions || onContinue == ComposerSentinels.empty) {
                            onContinue = new SetupActions(actions, (byte) 14);
                            composer.updateRememberedValue(onContinue);
                        }
                        JsonFieldViews.ValueRow("Continue this preparation", isPaperAccount2, false, false, (ActionTask) onContinue, composer, 6, 12);
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                } else {
                    JSONObject optStringOrNotAvailable;
                    JSONObject optStringOrNotAvailable2;
                    composer.startReplaceableGroup(-1508646783);
                    this.setupState.getClass();
                    Map sections = this.setupState.sections;
                    // A missing section becomes an empty JSONObject, so the reads below fall back
                    // to their defaults. The job lives under desk.preparation.job and the
                    // validation result under dailyAudit.source_validation.
                    JSONObject section = (JSONObject) sections.get("desk");
                    if (section != null) {
                        optStringOrNotAvailable = ResearchUtils.optObjectOrEmpty("job", ResearchUtils.optObjectOrEmpty("preparation", section));
                    } else {
                        optStringOrNotAvailable = new JSONObject();
                    }
                    JSONObject section2 = (JSONObject) sections.get("dailyAudit");
                    if (section2 != null) {
                        optStringOrNotAvailable2 = ResearchUtils.optObjectOrEmpty("source_validation", section2);
                    } else {
                        optStringOrNotAvailable2 = new JSONObject();
                    }
                    // A blank universe or "nifty50" selects a Nifty 50 evidence message. It checks
                    // hashes_valid, same_ist_date and coverage_valid in that order and reports the
                    // first one that is exactly Boolean.FALSE. A missing key gives null, which
                    // does not equal FALSE, so it does not count as a failure. Any other universe
                    // reports the saved coverage through universeDisplayName.
                    String summary = (StringUtils.isBlank(ResearchUtils.optStringOr(optStringOrNotAvailable, "universe", "")) || ResearchUtils.optStringOr(optStringOrNotAvailable, "universe", "Not available").equals("nifty50")) ? Objects.equal(optStringOrNotAvailable2.opt("hashes_valid"), Boolean.FALSE) ? "Saved source files could not be verified. Fresh source evidence is needed." : Objects.equal(optStringOrNotAvailable2.opt("same_ist_date"), Boolean.FALSE) ? "Saved sources are from an earlier IST date. Today's sources need checking." : Objects.equal(optStringOrNotAvailable2.opt("coverage_valid"), Boolean.FALSE) ? "Saved history is missing completed session coverage. This can happen after today's reviewed close." : "Current Nifty 50 source and completed-history evidence is needed." : TextHashing.concat("Your saved download covers ", ResearchUtils.universeDisplayName(ResearchUtils.optStringOr(optStringOrNotAvailable, "universe", "Not available")), ". This daily flow prepares the official Nifty 50.");
                    ActionButton.label(summary, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    ActionButton.label("Missing catalog details are imported automatically. A current download is reused; otherwise we prepare fresh history for this basket.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.current)).captionStyle, composer, 6, 0, 131070);
                    // A non-blank error shows a humanized stop reason. Otherwise an empty keyed
                    // group keeps both sides the same shape.
                    if (!StringUtils.isBlank(ResearchUtils.optStringOr(preparationProgress, "error", ""))) {
                        composer.startReplaceableGroup(-1849771693);
                        JsonFieldViews.StatusText(TextHashing.concat("Preparation stopped: ", ResearchUtils.humanizeLabel(ResearchUtils.optStringOrNotAvailable("error", preparationProgress)), ". Check the details before retrying."), true, false, composer, 48, 4);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1517230404);
                        composer.endReplaceableGroup();
                    }
                    if (notice == null) {
                        composer.startReplaceableGroup(-1508196323);
                    } else {
                        composer.startReplaceableGroup(-1508196322);
                        JsonFieldViews.StatusText(notice, true, false, composer, 48, 4);
                    }
                    composer.endReplaceableGroup();
                    // Any mode other than "manual" gets SetupActions variant 15 to review Manual
                    // mode before strategy data is replaced. Manual mode gets variant 16 to
                    // prepare and continue. Both buttons are enabled only for a paper account.
                    if (!Objects.equal(ResearchUtils.optStringOrNotAvailable("mode", tradingStatus), "manual")) {
                        composer.startReplaceableGroup(-1508104748);
                        ActionButton.label("Choose Manual before replacing strategy data. Existing holdings remain open.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        boolean isPaperAccount3 = actions.isPaperAccount();
                        boolean invalidActions = composer.changed(actions);
                        Object onReview = composer.rememberedValue();
                        if (invalidActions || onReview == ComposerSentinels.empty) {
                            onReview = new SetupActions(actions, (byte) 15);
                            composer.updateRememberedValue(onReview);
                        }
                        JsonFieldViews.ValueRow("Review Manual mode", isPaperAccount3, false, false, (ActionTask) onReview, composer, 6, 12);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1849756406);
                        boolean isPaperAccount3 = actions.isPaperAccount();
                        boolean invalidActions = composer.changed(actions);
                        Object onPrepare = composer.rememberedValue();
                        if (invalidActions || onPrepare == ComposerSentinels.empty) {
                            onPrepare = new SetupActions(actions, (byte) 16);
                            composer.updateRememberedValue(onPrepare);
                        }
                        JsonFieldViews.ValueRow("Prepare & continue", isPaperAccount3, false, false, (ActionTask) onPrepare, composer, 6, 12);
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else if (this.stepIndex == 2) {
                composer.startReplaceableGroup(-1507717372);
                ActionButton.label("Your data is current. One review covers the strategy, stocks, exchange sessions, eligible price-basis reviews and market-data connection.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // The saved mode comes from setupState first. Only when it is blank does
                // desk.strategy_mode act as the fallback, and only "rules" or "rules_ml" are
                // accepted there; anything else becomes an empty string. For example, a blank
                // saved mode with a desk value of "rules_ml" gives "rules_ml", while a desk value
                // of "custom" gives "".
                String strategyMode2 = this.setupState.strategyMode;
                if (StringUtils.isBlank(strategyMode2)) {
                    JSONObject section3 = this.setupState.sections.get("desk");
                    if (section3 != null) {
                        String strategySection = ResearchUtils.optStringOr(section3, "strategy_mode", "");
                        if (ListBuilders.listOf(new String[]{"rules", "rules_ml"}).contains(strategySection)) {
                            strategyMode2 = strategySection;
                        } else {
                            strategyMode2 = null;
                        }
                    } else {
                        strategyMode2 = null;
                    }
                    if (strategyMode2 == null) {
                        strategyMode2 = "";
                    }
                }
                boolean isBlank = StringUtils.isBlank(strategyMode2);
                MutableValue mutableValue = this.strategyChoice;
                // The picker shows when no mode is known or strategyChoice is true. Otherwise the
                // saved choice is summarized, with a button that hands strategyChoice to
                // ToggleHandler.
                if (isBlank || (Boolean) mutableValue.getValue()) {
                    composer.startReplaceableGroup(-1849743374);
                    // The options always start with rules. rules_ml is appended only when
                    // tradingStatus.preparation.ml_configured is true, so a missing preparation
                    // object offers rules alone.
                    ArrayList policies = StringJoins.merge(ListBuilders.singletonList(new Pair("rules", "Rules only · experimental paper policy")), ResearchUtils.optObjectOrEmpty("preparation", tradingStatus).optBoolean("ml_configured") ? ListBuilders.singletonList(new Pair("rules_ml", "Rules + validated ML")) : CollectionsKt.emptyList());
                    boolean invalidActions = composer.changed(actions);
                    Object onPolicySelected = composer.rememberedValue();
                    if (invalidActions || onPolicySelected == ComposerSentinels.empty) {
                        // PolicyHandler gets both actions and strategyChoice and is keyed on
                        // actions alone.
                        onPolicySelected = new PolicyHandler(actions, mutableValue, (byte) 0);
                        composer.updateRememberedValue(onPolicySelected);
                    }
                    JsonFieldViews.SelectableField("Decision policy · choose once", strategyMode2, policies, (Invokable) onPolicySelected, null, false, composer, 6, 48);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1507152459);
                    // Only "rules" displays as "Rules only". Every other non-blank mode displays
                    // as "Rules + validated ML".
                    ActionButton.label(TextHashing.concat("Using your saved choice: ", Objects.equal(strategyMode2, "rules") ? "Rules only" : "Rules + validated ML", "."), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Remembered once with no key, so this ToggleHandler keeps the strategyChoice
                    // cell it first captured.
                    Object onChange = composer.rememberedValue();
                    if (onChange == ComposerSentinels.empty) {
                        onChange = new ToggleHandler(mutableValue, (byte) 13);
                        composer.updateRememberedValue(onChange);
                    }
                    TextStyle.button((ActionTask) onChange, null, false, null, null, null, Objects.emptyOptions, composer, 805306374, 510);
                    composer.endReplaceableGroup();
                }
                // In Manual mode, "Review & continue" (variant 18) is enabled only for a paper
                // account with a non-blank strategy mode. Outside Manual mode the step offers
                // variant 17 to review Manual mode instead.
                if (Objects.equal(ResearchUtils.optStringOrNotAvailable("mode", tradingStatus), "manual")) {
                    composer.startReplaceableGroup(-1849721120);
                    boolean enabled = actions.isPaperAccount() && !StringUtils.isBlank(strategyMode2);
                    boolean invalidActions = composer.changed(actions);
                    Object onReview = composer.rememberedValue();
                    if (invalidActions || onReview == ComposerSentinels.empty) {
                        onReview = new SetupActions(actions, (byte) 18);
                        composer.updateRememberedValue(onReview);
                    }
                    JsonFieldViews.ValueRow("Review & continue", enabled, false, false, (ActionTask) onReview, composer, 6, 12);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1849724239);
                    boolean isPaperAccount4 = actions.isPaperAccount();
                    boolean invalidActions = composer.changed(actions);
                    Object onReview = composer.rememberedValue();
                    if (invalidActions || onReview == ComposerSentinels.empty) {
                        onReview = new SetupActions(actions, (byte) 17);
                        composer.updateRememberedValue(onReview);
                    }
                    JsonFieldViews.ValueRow("Review Manual mode", isPaperAccount4, false, false, (ActionTask) onReview, composer, 6, 12);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1506593467);
                // The last block shows the title and summary from statusObject(tradingStatus).
                // When next_entry_at is non-blank, it adds that time formatted by
                // formatIstDateTime in colorSecondaryKey.
                JSONObject statusSection = SnapshotState.statusObject(tradingStatus);
                ActionButton.label(ResearchUtils.optStringOrNotAvailable("title", statusSection), null, 0L, 0L, TextAppearance.title, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                ActionButton.label(ResearchUtils.optStringOrNotAvailable("summary", statusSection), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                String nextEntryAt = ResearchUtils.optStringOr(statusSection, "next_entry_at", "");
                if (!StringUtils.isBlank(nextEntryAt)) {
                    composer.startReplaceableGroup(-1849708191);
                    ActionButton.label("Next reviewed entry: ".concat(ResearchUtils.formatIstDateTime(nextEntryAt)), null, JsonFieldViews.colorSecondaryKey, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.startReplaceableGroup(-1517230404);
                }
                composer.endReplaceableGroup();
                // The checks run in order. If no stream has been requested, it offers to review
                // the connection (variant 19). Otherwise it checks for a failed feed diagnosis,
                // then a missing connection, then a non-Manual mode, then an approval queue, and
                // falls back to the remaining-checks view.
                if (!setupStatus.optBoolean("stream_requested")) {
                    composer.startReplaceableGroup(-1849703560);
                    boolean isPaperAccount5 = actions.isPaperAccount();
                    boolean invalidActions = composer.changed(actions);
                    Object onReview = composer.rememberedValue();
                    if (invalidActions || onReview == ComposerSentinels.empty) {
                        onReview = new SetupActions(actions, (byte) 19);
                        composer.updateRememberedValue(onReview);
                    }
                    JsonFieldViews.ValueRow("Review market-data connection", isPaperAccount5, false, false, (ActionTask) onReview, composer, 6, 12);
                    composer.endReplaceableGroup();
                } else {
                    // A feed_diagnostics state of "failed" shows the failure text and a Resolve
                    // button (variant 20). That button is disabled while setupState.busy is true,
                    // unlike the paper-account gate used elsewhere.
                    if (Objects.equal(ResearchUtils.optStringOrNotAvailable("state", ResearchUtils.optObjectOrEmpty("feed_diagnostics", setupStatus)), "failed")) {
                        composer.startReplaceableGroup(-1506069164);
                        JsonFieldViews.StatusText("Market-data connection failed. Review the cause and recovery in Broker & data.", true, false, composer, 54, 4);
                        boolean enabled2 = !actionsDisabled;
                        boolean invalidActions = composer.changed(actions);
                        Object onResolve = composer.rememberedValue();
                        if (invalidActions || onResolve == ComposerSentinels.empty) {
                            onResolve = new SetupActions(actions, (byte) 20);
                            composer.updateRememberedValue(onResolve);
                        }
                        JsonFieldViews.ValueRow("Resolve connection", enabled2, true, false, (ActionTask) onResolve, composer, 390, 8);
                        composer.endReplaceableGroup();
                    } else if (!setupStatus.optBoolean("feed_connected")) {
                        composer.startReplaceableGroup(-1849688018);
                        ActionButton.label("Connecting to Zerodha… success or failure appears automatically.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.endReplaceableGroup();
                    } else if (!Objects.equal(ResearchUtils.optStringOrNotAvailable("mode", tradingStatus), "manual")) {
                        composer.startReplaceableGroup(-1505621679);
                        String humanizeLabel = ResearchUtils.humanizeLabel(ResearchUtils.optStringOrNotAvailable("mode", tradingStatus));
                        // Counts decisions whose state is "awaiting_approval", and an empty list
                        // yields 0. With three decisions of which two are awaiting, the line reads
                        // the humanized mode followed by " selected · 2 proposals awaiting
                        // review". The negative check catches an int wrap after Integer.MAX_VALUE
                        // increments.
                        List decisions = ResearchUtils.optObjectList("decisions", tradingStatus);
                        int awaitingCount = 0;
                        if (!decisions.isEmpty()) {
                            int count = 0;
                            for (Object element : decisions) {
                                JSONObject proposal = (JSONObject) element;
                                if (Objects.equal(ResearchUtils.optStringOrNotAvailable("state", proposal), "awaiting_approval")) {
                                    count++;
                                    if (count < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            awaitingCount = count;
                        }
                        ActionButton.label(new StringBuilder(humanizeLabel).append(" selected · ").append(awaitingCount).append(" proposals awaiting review").toString(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        boolean enabled3 = !actionsDisabled;
                        boolean invalidActions = composer.changed(actions);
                        Object onOpen = composer.rememberedValue();
                        if (invalidActions || onOpen == ComposerSentinels.empty) {
                            onOpen = new SetupActions(actions, (byte) 21);
                            composer.updateRememberedValue(onOpen);
                        }
                        JsonFieldViews.ValueRow("Open trading activity", enabled3, false, false, (ActionTask) onOpen, composer, 6, 12);
                        composer.endReplaceableGroup();
                    } else if (SnapshotState.hasApprovalQueue(tradingStatus)) {
                        composer.startReplaceableGroup(-1505280028);
                        // The mode cell is remembered with the initial value "approval" and kept
                        // across passes. It is given to TokenHandler for the picker, and the
                        // review label re-reads it, e.g. "Review " plus the humanized "automatic"
                        // plus " mode".
                        Object rememberedMode = composer.rememberedValue();
                        if (rememberedMode == ComposerSentinels.empty) {
                            rememberedMode = SnapshotState.mutableState("approval");
                            composer.updateRememberedValue(rememberedMode);
                        }
                        MutableValue mode = (MutableValue) rememberedMode;
                        String selectedMode = (String) mode.getValue();
                        List listOf = ListBuilders.listOf(new Pair[]{new Pair("approval", "Approval · I review each proposal"), new Pair("automatic", "Automatic · use eligible signals")});
                        Object onModeSelected = composer.rememberedValue();
                        if (onModeSelected == ComposerSentinels.empty) {
                            onModeSelected = new TokenHandler(mode, (byte) 19);
                            composer.updateRememberedValue(onModeSelected);
                        }
                        JsonFieldViews.SelectableField("How should paper trades be approved?", selectedMode, listOf, (Invokable) onModeSelected, null, false, composer, 3462, 48);
                        String reviewLabel = TextHashing.concat("Review ", ResearchUtils.humanizeLabel((String) mode.getValue()), " mode");
                        boolean isPaperAccount6 = actions.isPaperAccount();
                        boolean invalidActions = composer.changed(actions);
                        Object onReview = composer.rememberedValue();
                        if (invalidActions || onReview == ComposerSentinels.empty) {
                            // VerifyContent gets both actions and the remembered mode cell and is
                            // rebuilt only when actions is reported changed.
                            onReview = new VerifyContent(actions, mode, (byte) 3);
                            composer.updateRememberedValue(onReview);
                        }
                        JsonFieldViews.ValueRow(reviewLabel, isPaperAccount6, false, false, (ActionTask) onReview, composer, 0, 12);
                        composer.endReplaceableGroup();
                    } else {
                        // The fallback covers Manual mode with a connected feed and no approval
                        // queue. Its button (variant 22) is disabled while busy.
                        composer.startReplaceableGroup(-1504851205);
                        ActionButton.label("Checks update automatically. A trading mode will need your confirmation when ready.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        boolean enabled4 = !actionsDisabled;
                        boolean invalidActions = composer.changed(actions);
                        Object onView = composer.rememberedValue();
                        if (invalidActions || onView == ComposerSentinels.empty) {
                            onView = new SetupActions(actions, (byte) 22);
                            composer.updateRememberedValue(onView);
                        }
                        JsonFieldViews.ValueRow("View remaining checks", enabled4, true, false, (ActionTask) onView, composer, 390, 8);
                        composer.endReplaceableGroup();
                    }
                }
                composer.endReplaceableGroup();
            }
            // Collapsible status details
            Object onToggleDetails = composer.rememberedValue();
            // The toggle handler is remembered once with no key and bound to detailsVisible. The
            // button's label lambda, a DetailsLabel, receives the same cell.
            MutableValue mutableValue2 = this.detailsVisible;
            if (onToggleDetails == ComposerSentinels.empty) {
                onToggleDetails = new ToggleHandler(mutableValue2, (byte) 12);
                composer.updateRememberedValue(onToggleDetails);
            }
            TextStyle.button((ActionTask) onToggleDetails, SizeModifier.fillMaxSize(colorScheme), false, null, null, null, ComposeLambdas.composableLambda(-1177971421, new DetailsLabel(mutableValue2, (byte) 2), composer), composer, 805306422, 508);
            // When expanded, the section shows the access, data and setup verdicts from
            // StatusChecks, the humanized trading mode and the observed_at time. A missing
            // observed_at passes an empty string to formatIstDateTime.
            if ((Boolean) mutableValue2.getValue()) {
                composer.startReplaceableGroup(-1504364598);
                ActionButton.label("Access: ".concat(StatusChecks.isAccessVerified(tradingStatus, setupStatus) ? "verified today" : "verification needed"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                ActionButton.label("Data: ".concat(StatusChecks.isDataVerified(this.setupState) ? "sources and completed history verified" : "current evidence needed"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                ActionButton.label("Setup: ".concat(StatusChecks.isSetupInstalled(tradingStatus) ? "installed" : "review needed"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                ActionButton.label("Trading mode: ".concat(ResearchUtils.humanizeLabel(ResearchUtils.optStringOrNotAvailable("mode", tradingStatus))), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                ActionButton.label(TextHashing.concat("Checked ", ResearchUtils.formatIstDateTime(ResearchUtils.optStringOr(tradingStatus, "observed_at", "")), " · automatic updates while unlocked"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.current)).hintStyle, composer, 0, 0, 131070);
                // Both detail buttons are disabled while setupState.busy is true. "Broker & data"
                // is SetupActions variant 11, and "Advanced strategy controls" (variant 12)
                // appears only on the HOME page.
                boolean enabled5 = !actionsDisabled;
                boolean invalidActions = composer.changed(actions);
                Object onBroker = composer.rememberedValue();
                if (invalidActions || onBroker == ComposerSentinels.empty) {
                    onBroker = new SetupActions(actions, (byte) 11);
                    composer.updateRememberedValue(onBroker);
                }
                JsonFieldViews.ValueRow("Broker & data", enabled5, true, false, (ActionTask) onBroker, composer, 390, 8);
                if (this.setupState.page == DeskPage.HOME) {
                    composer.startReplaceableGroup(-1849621301);
                    boolean invalidActions2 = composer.changed(actions);
                    Object onAdvanced = composer.rememberedValue();
                    if (invalidActions2 || onAdvanced == ComposerSentinels.empty) {
                        onAdvanced = new SetupActions(actions, (byte) 12);
                        composer.updateRememberedValue(onAdvanced);
                    }
                    JsonFieldViews.ValueRow("Advanced strategy controls", enabled5, true, false, (ActionTask) onAdvanced, composer, 390, 8);
                } else {
                    // On other pages an empty group opens here, so the shared endReplaceableGroup
                    // below closes exactly one group either way.
                    composer.startReplaceableGroup(-1517230404);
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1517230404);
            }
            composer.endReplaceableGroup();
        }
        // Returns Kotlin's Unit singleton as the result of the three-argument function, after
        // every node and group opened above has been closed.
        return Unit.INSTANCE;
    }
}
