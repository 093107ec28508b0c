/*
 * Renders one of eight Compose UI blocks, picked by the kind byte fixed at construction: a
 * looked-up label with an icon, a menu of choices, a titled column, the appearance and security
 * settings, owner device management, navigation items, input bundles, or research filters. Each
 * case casts the captured first, second and third values to its own types. p1 is always the
 * Composer and p2 the changed-flags int, while p0 is read, as a ButtonSpec, only in cases 0 and 5.
 * Every case asks composer.shouldExecute whether to draw and otherwise calls skipToGroupEnd. Click
 * handlers are cached with rememberedValue and updateRememberedValue, and are rebuilt when the
 * slot holds ComposerSentinels.EMPTY or, for some handlers, when a tracked input changed.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import org.json.JSONObject;
import kotlin.Unit;

public final class ScreenContentLambda2 implements ComposableFunction3 {
    /**
     * Selects the branch in invoke: kinds 0 to 6 each have a case, and any other value runs the
     * default research-filter block. The String constructor always sets 2.
     */
    public final byte kind;
    /**
     * Captured values whose types depend on kind; for kind 3, for example, first is a
     * DeskViewModel, second a StrategyState and third an ActionTask.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind-2 instance. second is drawn as a title and third as a caption, each only when
     * not blank, and first is the content lambda invoked after them inside the column.
     */
    public ScreenContentLambda2(String second, String third, ContentLambda first) {
        this.kind = 2;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Every branch returns this same Unit.
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            // first is a list of key/label Pairs, third is the key to look up, and second is the
            // fallback label.
            case 0: {
                List list = (List) first;
                String str = (String) second;
                String str2 = (String) third;
                ButtonSpec buttonSpec = (ButtonSpec) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // When bits 1 and 2 of the flags are both zero, the caller did not report whether
                // buttonSpec changed, so the composer is asked: 4 marks it changed, 2 unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(buttonSpec) ? 2 : 4;
                }
                // Worked example: p2 = 16 with no parameter bits gets 2 added when buttonSpec is
                // unchanged, giving 18. Since 18 & 0x13 equals 18, the second argument is false
                // and shouldExecute may allow a skip.
                if (composer.shouldExecute(1 & intValue, (intValue & 0x13) != 18)) {
                    Iterator it = list.iterator();
                    Object obj3;
                    // Linear search for the first Pair whose first element equals the key; obj3
                    // stays null when the list ends without a match.
                    do {
                        if (!it.hasNext()) {
                            obj3 = null;
                            break;
                        }
                        obj3 = it.next();
                    } while (!Objects.areEqual(((Pair) obj3).getFirst(), str2));
                    Pair entry = (Pair) obj3;
                    String label;
                    // The fallback label is used both when no pair matched and when the matched
                    // pair's second element is null.
                    if (entry == null || (label = (String) entry.getSecond()) == null) {
                        label = str;
                    }
                    // The label text gets a modifier scoped from buttonSpec, and the icon is drawn
                    // after it.
                    ActionButton.text(label, ButtonSpec.scopedModifier(buttonSpec, ColorScheme.INSTANCE), 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262140);
                    IconView.render(Dimens.icon(), null, null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // first lists (key, label) Pairs; second is the callback and third the MutableValue,
            // and both are handed to each item's ChoiceHandler.
            case 1: {
                List list = (List) first;
                Invokable invokable = (Invokable) second;
                MutableValue mutableValue = (MutableValue) third;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // No parameter bits are computed here, so only mask 0x11 is tested: the second
                // argument is false exactly when bit 4 is set and bit 0 is clear.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Draws one menu item per pair, in list order; an empty list draws nothing.
                    for (Pair entry : (Iterable<Pair>) list) {
                        String str3 = (String) entry.getFirst();
                        String str4 = (String) entry.getSecond();
                        // The item label is a composable lambda under a fixed key that wraps the
                        // pair's label string.
                        ContentLambda content = ComposeLambdas.composableLambda(-1908960065, new LabelLambda(str4, (byte) 0), composer);
                        // The single | keeps both changed calls running on every pass. The handler
                        // is rebuilt when the callback or this item's key differs from the last
                        // composition.
                        boolean changed = composer.changed(invokable) | composer.changed(str3);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerSentinels.EMPTY) {
                            remembered = new ChoiceHandler(invokable, str3, mutableValue, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        MenuItems.item(content, (ActionTask) remembered, null, false, null, null, composer, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // second is the title, third is the caption, and first is the content drawn below them
            // in a padded column.
            case 2: {
                String str5 = (String) second;
                String str6 = (String) third;
                ContentLambda content = (ContentLambda) first;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Padding of 20 goes around the column; the layout policy comes from a spec of
                    // 14 and Strings.HORIZONTAL_ALIGNMENT.
                    Modifier modifier = RowSpec.padding(ColorScheme.INSTANCE, 20.0F);
                    LayoutPolicy policy = ColumnLayouts.columnPolicy(new TextStyleSpec(14.0F, new SpacingAlignment((byte) 1)),
                            Strings.HORIZONTAL_ALIGNMENT, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = RememberHelper.materialize(composer, modifier);
                    Keys.INSTANCE.getClass();
                    // A node is created on first insertion and reused on later passes. The updates
                    // below then set its layout policy, composition locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ProvideValues.update(Strings.SET_POLICY, composer, policy);
                    ProvideValues.update(Strings.setLocals, composer, locals);
                    Integer hash = hashCode;
                    ProvideValues.update(Strings.SET_HASH, composer, hash);
                    ProvideValues.applyPending(composer);
                    ProvideValues.update(Strings.SET_MODIFIER, composer, materialized);
                    // Both branches open a replace group, so the endGroup below always has one to
                    // close. A blank title gets the empty group with key -33778519 instead of
                    // text.
                    if (!StringUtils.isBlank(str5)) {
                        composer.startReplaceGroup(-31233326);
                        TypographyStyle titleStyle = ((Theme) composer.consume(ThemeKey.LOCAL)).titleStyle;
                        ActionButton.text(str5, null, 0L, 0L, FontWeights.SEMI_BOLD, 0L, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572864, 0, 131006);
                    } else {
                        composer.startReplaceGroup(-33778519);
                    }
                    composer.endGroup(false);
                    // The caption follows the same pattern, drawn in the theme's caption style and
                    // the palette's muted color.
                    if (!StringUtils.isBlank(str6)) {
                        composer.startReplaceGroup(-31107621);
                        TypographyStyle captionStyle = ((Theme) composer.consume(ThemeKey.LOCAL)).captionStyle;
                        ActionButton.text(str6, null, ((Palette) composer.consume(PaletteKey.LOCAL)).mutedColor, 0L, null, 0L, 0L, 0,
                                false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-33778519);
                    }
                    composer.endGroup(false);
                    Integer changedFlags = 6;
                    // The caller's content runs inside the node with a fixed changed-flags value
                    // of 6.
                    content.invoke(DrawScope2.INSTANCE, composer, changedFlags);
                    // endGroup(true) closes the node group begun by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // first is the DeskViewModel, second is the StrategyState that drives the alert
                // row, and third is the action that row triggers.
                DeskViewModel deskViewModel = (DeskViewModel) first;
                StrategyState strategyState = (StrategyState) second;
                ActionTask actionTask = (ActionTask) third;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ActionButton.text("Appearance · Light", null, 0L, 0L, FontWeights.BOLD, 0L, 0L, 0, false, 0, 0, null, composer,
                            1572870, 0, 262078);
                    ActionButton.text("Secure unlock · Strong hardware-backed biometrics", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142);
                    ActionButton.text("Privacy · Locks in the background and after two idle minutes", null, 0L, 0L, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142);
                    // Reads ui_version from the setup section, with Not available as the fallback
                    // text.
                    ActionButton.text("App 1.0.9 · server ".concat(ResearchUtils.optStringOr(deskViewModel.getSection("setup"), "ui_version", "Not available")),
                            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The alert row's label flips with alertsEnabled, and both action rows are
                    // disabled while the state is busy.
                    boolean alertsOn = strategyState.alertsEnabled;
                    boolean enabled = !strategyState.busy;
                    JsonFieldViews.ValueRow(alertsOn ? "Turn proposal alerts off" : "Enable proposal alerts", enabled, true, false, actionTask, composer, 384, 8);
                    ActionButton.text("Optional generic notifications while the app stays unlocked. Backgrounding locks the app and stops alerts; there is no background push service.",
                            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.LOCAL)).noteStyle, composer, 6, 0, 131070);
                    // SetupActions depends only on the view model, so it is rebuilt only when that
                    // instance changes or nothing is remembered yet.
                    boolean h = composer.changedInstance(deskViewModel);
                    Object remembered = composer.rememberedValue();
                    if (h || remembered == ComposerSentinels.EMPTY) {
                        remembered = new SetupActions(deskViewModel, (byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    JsonFieldViews.ValueRow("Phone security & pairing", enabled, true, false, (ActionTask) remembered, composer, 390, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // first is the DeskViewModel, second is a Boolean MutableValue that shows or hides
                // the owner section, and third is the MutableValue holding the typed owner token.
                DeskViewModel deskViewModel2 = (DeskViewModel) first;
                MutableValue mutableValue2 = (MutableValue) second;
                MutableValue ownerToken = (MutableValue) third;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ActionButton.text("Use owner authorization to revoke a lost phone below. Rotating the operator token invalidates all phone pairings. Changed biometric enrollment can invalidate this phone's encryption key and require pairing again.",
                            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The toggle handler captures only mutableValue2. It is built once, when the
                    // slot is empty, and is never compared for changes.
                    Object toggle = composer.rememberedValue();
                    if (toggle == ComposerSentinels.EMPTY) {
                        toggle = new ToggleHandler(mutableValue2, (byte) 8);
                        composer.updateRememberedValue(toggle);
                    }
                    TextStyle.button((ActionTask) toggle, null, false, null, null, null, ComposableSingletons.buttonContent, composer, 805306374, 510);
                    // The owner section is drawn only while the flag is true. Otherwise an empty
                    // group with another key is opened, so the endGroup below stays balanced.
                    if ((Boolean) mutableValue2.getValue()) {
                        composer.startReplaceGroup(1490346290);
                        String ownerTokenValue = (String) ownerToken.getValue();
                        Object tokenHandler = composer.rememberedValue();
                        if (tokenHandler == ComposerSentinels.EMPTY) {
                            tokenHandler = new TokenHandler(ownerToken, (byte) 4);
                            composer.updateRememberedValue(tokenHandler);
                        }
                        JsonFieldViews.LabeledChoice("Owner token · emergency device management", ownerTokenValue, (Invokable) tokenHandler,
                                "Used only while this page stays unlocked. It is not saved.", false, true, false, composer, 200070, 80);
                        // Loading is enabled only for a paper account with a token of at least 32
                        // characters; a 31-character token leaves the row disabled.
                        boolean canLoad = deskViewModel2.isPaperAccount() && ((String) ownerToken.getValue()).length() >= 32;
                        boolean loadInputsChanged = composer.changedInstance(deskViewModel2);
                        Object verify = composer.rememberedValue();
                        if (loadInputsChanged || verify == ComposerSentinels.EMPTY) {
                            // The verify handler is rebuilt when the view model instance changes;
                            // it reads the token through its MutableValue when it runs.
                            verify = new VerifyContent(deskViewModel2, ownerToken, (byte) 0);
                            composer.updateRememberedValue(verify);
                        }
                        JsonFieldViews.ValueRow("Load my paired phones", canLoad, true, false, (ActionTask) verify, composer, 390, 8);
                        // Draws one block per object in the devices array of the ownerDevices
                        // section: a label, a status line and a revocation row.
                        for (JSONObject device : ResearchUtils.optObjectList("devices", deskViewModel2.getSection("ownerDevices"))) {
                            ActionButton.text(ResearchUtils.optStringOr(device, "label", "Not available"), null, 0L, 0L, FontWeights.BOLD, 0L, 0L, 0,
                                    false, 0, 0, null, composer, 1572864, 0, 262078);
                            // Active devices show their created_at value formatted by
                            // formatIstDateTime; inactive ones show a fixed line.
                            ActionButton.text(device.optBoolean("active")
                                    ? "Active · paired ".concat(ResearchUtils.formatIstDateTime(ResearchUtils.optStringOr(device, "created_at", "Not available")))
                                    : "Revoked / inactive", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // Revocation is offered only for a paper account and a device that is
                            // still active. The handler is rebuilt when either the view model or
                            // the device object changes.
                            boolean canRevoke = deskViewModel2.isPaperAccount() && device.optBoolean("active");
                            boolean revokeInputsChanged = composer.changedInstance(deskViewModel2) | composer.changedInstance(device);
                            Object revoke = composer.rememberedValue();
                            if (revokeInputsChanged || revoke == ComposerSentinels.EMPTY) {
                                revoke = new ActionTask2(deskViewModel2, device, (byte) 2);
                                composer.updateRememberedValue(revoke);
                            }
                            JsonFieldViews.ValueRow("Review revocation", canRevoke, true, false, (ActionTask) revoke, composer, 390, 8);
                        }
                    } else {
                        composer.startReplaceGroup(1473030465);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // first lists (DeskPage, IconImage) Pairs, second is the DeskViewModel, and third
                // is the state holder whose StrategyState decides selection and enablement.
                List list = (List) first;
                DeskViewModel deskViewModel3 = (DeskViewModel) second;
                ReadableValue stateValue = (MutableValue) third;
                ButtonSpec buttonSpec2 = (ButtonSpec) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Fills in the flags the same way as case 0, here for the navigation ButtonSpec.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(buttonSpec2) ? 2 : 4;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    for (Pair entry : (Iterable<Pair>) list) {
                        DeskPage deskPage = (DeskPage) entry.getFirst();
                        IconImage icon = (IconImage) entry.getSecond();
                        // An item is selected when its page equals the current page. It is enabled
                        // only when the state is not busy and no page change is pending.
                        boolean selected = ((StrategyState) stateValue.getValue()).page == deskPage;
                        boolean enabled = !((StrategyState) stateValue.getValue()).busy && ((StrategyState) stateValue.getValue()).pendingPage == null;
                        // Because the page's ordinal is the change key, a handler is rebuilt when
                        // this slot starts holding a different page.
                        boolean changed = composer.changedInstance(deskViewModel3) | composer.changed(deskPage.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerSentinels.EMPTY) {
                            remembered = new PageSelectAction(deskViewModel3, deskPage, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // Passes on the caller's buttonSpec bits (mask 0xe) combined with the
                        // constant flags 0x180c00.
                        NavItems.item(buttonSpec2, selected, (ActionTask) remembered,
                                ComposeLambdas.composableLambda(-973281773, new PageIconLambda(icon, deskPage, (byte) 10), composer), null, enabled,
                                ComposeLambdas.composableLambda(1639183024, new PageLabelLambda(deskPage, (byte) 15), composer), false, null, composer,
                                intValue & 0xe | 0x180c00);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // first is the JSON holding the resources list and the capability object, second
                // is the callback given to each JsonObjectView, and third is the DeskViewModel.
                JSONObject resources = (JSONObject) first;
                Invokable invokable2 = (Invokable) second;
                DeskViewModel deskViewModel4 = (DeskViewModel) third;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The notice appears only for an empty list. Either branch opens a group that
                    // the endGroup below closes, and the list is read again for the loop.
                    if (ResearchUtils.optObjectList("resources", resources).isEmpty()) {
                        composer.startReplaceGroup(-1437869752);
                        ActionButton.text("No input bundles are registered. The server's local registration workflow must validate an explicit bundle first.",
                                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.startReplaceGroup(-1638502509);
                    }
                    composer.endGroup(false);
                    for (JSONObject resource : ResearchUtils.optObjectList("resources", resources)) {
                        ActionButton.text(ResearchUtils.optStringOr(resource, "label", "Not available"), null, 0L, 0L, FontWeights.BOLD, 0L, 0L, 0, false, 0, 0,
                                null, composer, 1572864, 0, 262078);
                        // isNull is checked first, so a missing or JSON-null synthetic field gives
                        // Source origin not certified; otherwise true or false picks one of the
                        // other two texts.
                        ActionButton.text(resource.isNull("synthetic") ? "Source origin not certified"
                                : resource.optBoolean("synthetic") ? "Synthetic inputs · demonstration only"
                                : "Declared non-synthetic · not certified market acceptance", null, 0L, 0L,
                                null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        JsonFieldViews.JsonObjectView(resource, 0, invokable2, composer, 0, 2);
                        // A run is offered only for a paper account with no pending job and the
                        // capability available flag set. This result is the same for every
                        // resource in the loop.
                        boolean canRun = deskViewModel4.isPaperAccount() && deskViewModel4.getPendingJob() == null
                                && ResearchUtils.optObjectOrEmpty("capability", resources).optBoolean("available");
                        boolean runInputsChanged = composer.changedInstance(deskViewModel4) | composer.changedInstance(resource);
                        Object remembered = composer.rememberedValue();
                        if (runInputsChanged || remembered == ComposerSentinels.EMPTY) {
                            // ActionTask2 with kind 5 binds this particular resource and is
                            // rebuilt when the view model or the resource object changes.
                            remembered = new ActionTask2(deskViewModel4, resource, (byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        JsonFieldViews.ValueRow("Review isolated run", canRun, false, false, (ActionTask) remembered, composer, 6, 12);
                        // A divider follows every resource entry, the last one included.
                        Objects.horizontalDivider(null, 0.0F, JsonFieldViews.colorMuted, composer, 0, 3);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Default branch, for any kind not matched above: first is the research JSON,
                // second holds the search text and third holds the selected filter key.
                JSONObject research = (JSONObject) first;
                MutableValue mutableValue5 = (MutableValue) second;
                MutableValue mutableValue6 = (MutableValue) third;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String str8 = (String) mutableValue5.getValue();
                    Object searchSetter = composer.rememberedValue();
                    // Both setters capture only their own MutableValue, so each is created once
                    // per slot and then reused.
                    if (searchSetter == ComposerSentinels.EMPTY) {
                        searchSetter = new ValueSetter(mutableValue5, (byte) 9);
                        composer.updateRememberedValue(searchSetter);
                    }
                    JsonFieldViews.LabeledChoice("Search symbol", str8, (Invokable) searchSetter, null, false, false, false, composer, 390, 120);
                    String str9 = (String) mutableValue6.getValue();
                    // The filter keys are all, eligible and subscribed, each paired with its shown
                    // label; SelectableField receives the current key from mutableValue6.
                    List options = ListBuilders.listOf(new Pair[]{new Pair("all", "All stocks"),
                            new Pair("eligible", "Screen passed"),
                            new Pair("subscribed", "Your execution watchlist")});
                    Object filterSetter = composer.rememberedValue();
                    if (filterSetter == ComposerSentinels.EMPTY) {
                        filterSetter = new ValueSetter(mutableValue6, (byte) 10);
                        composer.updateRememberedValue(filterSetter);
                    }
                    JsonFieldViews.SelectableField("Show", str9, options, (Invokable) filterSetter, null, false, composer, 3462, 48);
                    // An absent as_of falls back to an empty string before formatting.
                    ActionButton.text("Research as of ".concat(ResearchUtils.formatIstDateTime(ResearchUtils.optStringOr(research, "as_of", ""))),
                            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeKey.LOCAL)).smallStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor used for the other kinds; its argument order (first, second, third,
     * kind) differs from the kind-2 String constructor.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
