/*
 * Renders org.json values and simple form controls as composable functions run against a Composer.
 * JsonArrayView and JsonObjectView call each other to walk nested data: an array shows a growing
 * page of its items, and an object lists primitive fields as captioned text or links and nested
 * objects or arrays as collapsible sections. JsonObjectHeader wraps an object in the card drawn by
 * CaptionWithIcon, and ThemedContainer supplies the theme that the other views read back through
 * composer.consume. Every function follows one protocol: open a restart group, fold per-parameter
 * change bits into a dirty mask, skip when all inputs are reported unchanged, otherwise emit
 * nodes, then close the group and register a restart block that holds the same arguments. Shared
 * values include the static colors, the Boolean behind expandedLocal, the amountFields set, the
 * icon cached in ResultUtils.inboxIcon and the button colors cached on the palette.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static, and because the class is abstract it is not instantiated directly.
 */
public abstract class JsonFieldViews {
   /**
    * colorPrimary and colorSecondary feed ThemedContainer's light scheme; colorSecondary is also
    * the container color of an outlined, non-highlighted ValueRow.
    */
   public static final long colorPrimary = ComposableSingletons.color(4279644475L);
   public static final long colorSecondary = ComposableSingletons.color(4279663730L);
   public static final long colorAccent = ComposableSingletons.color(4294244345L);
   /**
    * Used as the divider color between array items in JsonArrayView and as the one-unit card
    * border in CaptionWithIcon.
    */
   public static final long colorMuted = ComposableSingletons.color(4292732908L);
   public static final long colorSecondaryKey = colorSecondary;
   public static final long colorPrimaryKey = colorPrimary;
   /**
    * ToggleRow hands this Boolean to its toggleable modifier, while SelectableField and
    * LabeledChoice use it as the enabled flag of their button and text field, so one provided
    * value gates input in all three.
    */
   public static final LocalKey expandedLocal = new LocalKey(new LocalDefault((byte)18), (byte)1);
   // Keys whose values are shown as formatted money amounts.
   public static final Set amountFields = SetsKt.setOf(new String[]{"cash", "equity", "available_cash", "reserved_cash", "day_pnl", "fees", "unrealized_pnl",
         "net_unrealized_pnl", "actual_debit", "cash_debit", "cash_reservation", "risk_reservation", "budget",
         "initial_cash", "cost"});

   /**
    * Draws a full-width row, at least 48 tall, that is toggleable as a whole: a checkbox followed
    * by the label, which takes the remaining width. onCheckedChange is attached to the row's
    * toggleable modifier rather than to the checkbox, and the caller must feed the new value back
    * through checked for the box to change.
    */
   public static final void ToggleRow(String label, boolean checked, Invokable onCheckedChange, Composer composer, int changed) {
      // getClass() on a null reference throws NullPointerException, so a null label or callback
      // fails here, before any group is opened.
      label.getClass();
      onCheckedChange.getClass();
      composer.startRestartGroup(-1363534104);
      // Each parameter owns a 3-bit slot: label at 0x6, checked at 0x30, the callback at 0x180.
      // Within a slot, the higher bit means changed and the lower bit means unchanged, so a
      // changed label with an unchanged checked gives 4 | 16. A slot is queried only when the
      // caller left it zero.
      int dirty = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed) | (composer.changed(checked) ? 32 : 16);
      int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onCheckedChange) ? 256 : 128) : dirty;
      // The body is skipped when bit 0 is clear and every slot holds its unchanged bit. For
      // example, 2 + 16 + 128 = 146, and 146 masked with 0x93 equals 146, so shouldExecute gets
      // false and the row is not re-emitted.
      if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
         VerticalAlignment centerVertically = Strings.centerVertically;
         Shape toggleModifier = ComposableSingletons.toggleable(SizeModifier.heightIn(SizeModifier.fillMaxWidth, 48.0F, 0.0F, 2), checked,
               (Boolean)composer.consume(expandedLocal), new SemanticRole(1), onCheckedChange);
         // The semantics lambda is stored in the slot table on the first pass and read back
         // afterwards, so each recomposition reuses the same instance instead of building a new
         // one.
         Object semanticsBlock = composer.rememberedValue();
         if (semanticsBlock == ComposerSentinels.empty) {
            semanticsBlock = new DefaultLambdas((byte)1);
            composer.updateRememberedValue(semanticsBlock);
         }

         Shape rowModifier = SemanticsModifier.semantics(toggleModifier, true, (Invokable)semanticsBlock);
         RowPolicy rowPolicy = RowPolicies.rowPolicy(ListBuilders.start, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentCompositionLocalMap();
         Shape materialized = RememberHelper.materialize(composer, rowModifier);
         Typography.companion.getClass();
         // A node is created only while the composer is inserting and is reused otherwise. The
         // setters that follow write measure policy, locals, key hash and modifier into that
         // current node, so they must come after createNode or useNode, and end(true) below closes
         // it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }

         ProvideValues.set(Strings.setMeasurePolicy, composer, rowPolicy);
         ProvideValues.set(Strings.setLocalMap, composer, localMap);
         Integer hashValue = keyHash;
         ProvideValues.set(Strings.setKeyHash, composer, hashValue);
         ProvideValues.reuseKeyHash(composer);
         ProvideValues.set(Strings.setModifier, composer, materialized);
         // Shifting the checked slot right by 3 moves it into the checkbox's first slot, so a
         // changed checked of 32 becomes 4. The 0x30 marks the second argument, the null callback,
         // as fixed.
         Objects.checkbox(checked, null, false, null, composer, 0x30 | dirtyAll >> 3 & 0xe);
         // WeightModifier(1, true) lets the label fill the width left after the checkbox. dirtyAll
         // & 0xe forwards the label's own change bits.
         ActionButton.text(label, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme)composer.consume(ThemeKey.local)).bodyStyle, composer, dirtyAll & 0xe, 0,
               131068);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read in this group can trigger recomposition.
      // Otherwise the block stores the original arguments, including the raw changed value, so the
      // composer can call ToggleRow again on its own.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ToggleRowRestart(label, checked, onCheckedChange, changed);
      }

   }

   /**
    * Draws a full-width action at least 52 tall with 14-corner rounding. When filled is set it
    * uses the standard filled button; otherwise it draws an outlined button whose container is the
    * theme primary when highlighted and colorSecondary when not. Unsupplied parameters default to
    * enabled, not filled and not highlighted.
    */
   public static final void ValueRow(String label, boolean enabled, boolean filled, boolean highlighted, ActionTask onClick, Composer composer, int changed, int defaultMask) {
      label.getClass();
      onClick.getClass();
      composer.startRestartGroup(1709263815);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bits 2, 4 and 8 of defaultMask mark enabled, filled and highlighted as omitted by the
      // caller, and only the execute branch replaces them with their defaults.
      int enabledDefault = defaultMask & 2;
      int dirtyAll;
      if (enabledDefault != 0) {
         // A defaulted parameter gets both bits of its slot (0x30), so its 0x10 bit reads as
         // unchanged in the skip test below, and the composer is never asked about a value that
         // will be overwritten anyway.
         dirtyAll = dirty | 0x30;
      } else {
         dirtyAll = dirty | (composer.changed(enabled) ? 32 : 16);
      }

      int filledDefault = defaultMask & 4;
      if (filledDefault != 0) {
         dirtyAll |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirtyAll |= composer.changed(filled) ? 256 : 128;
      }

      int highlightedDefault = defaultMask & 8;
      if (highlightedDefault != 0) {
         dirtyAll |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirtyAll |= composer.changed(highlighted) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirtyAll |= composer.changedInstance(onClick) ? 16384 : 8192;
      }

      // The test covers five slots: 0x2493 is the low bit of each slot plus bit 0. It matches 9362
      // only when label, enabled, filled, highlighted and onClick are all unchanged.
      if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
         // Defaults are applied only here, after the skip decision. The restart block passes
         // defaultMask back, so a restarted call applies the same defaults again.
         if (enabledDefault != 0) {
            enabled = true;
         }

         if (filledDefault != 0) {
            filled = false;
         }

         if (highlightedDefault != 0) {
            highlighted = false;
         }

         Shape heightModifier = SizeModifier.heightIn(SizeModifier.fillMaxWidth, 52.0F, 0.0F, 2);
         // Each style sits in its own replace group with a distinct key, so switching filled on or
         // off discards the other branch's slots instead of misreading them.
         if (filled) {
            composer.startReplaceGroup(1925027245);
            // The onClick slot (0x6000) shifted right by 12 lands in the button's first slot, for
            // example 16384 becomes 4. The enabled slot shifted left by 3 lands in its third slot,
            // for example 32 becomes 256.
            Buttons.button(onClick, heightModifier, enabled, CornerShapes.rounded(14.0F), null, null, null, ComposeLambdas.create(-718995750, new LabelContent(label, (byte)1), composer), composer,
                  dirtyAll << 3 & 0x380 | (0x30000030 | dirtyAll >> 12 & 0xe), 496);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1925030990);
            RoundedShape shape = CornerShapes.rounded(14.0F);
            InsetSpec insets = ButtonSpecs.defaultInsets;
            long containerColor;
            if (highlighted) {
               composer.startReplaceGroup(1925036652);
               containerColor = ((Palette)composer.consume(ThemeColors.local)).primary;
               composer.end(false);
            } else {
               // An empty group is still opened and closed here, so each highlighted outcome keeps
               // its own group key in the slot table.
               composer.startReplaceGroup(1925037003);
               composer.end(false);
               containerColor = JsonFieldViews.colorSecondary;
            }

            long unspecified = ColorValues.unspecified;
            Palette palette = (Palette)composer.consume(ThemeColors.local);
            // Default button colors are computed once per Palette instance from its tokens, with
            // the disabled colors taking the token alpha, and then stored on the palette for later
            // calls.
            ButtonColorSet defaultColors = palette.cachedButtonColors;
            if (defaultColors == null) {
               long container = ThemeColors.fromToken(palette, Objects.containerToken);
               long content = ThemeColors.fromToken(palette, Objects.contentToken);
               long disabledContainerBase = ThemeColors.fromToken(palette, Objects.disabledContainerToken);
               long disabledContainer = ColorValues.withAlpha(Objects.disabledContainerAlpha, disabledContainerBase);
               long disabledContentBase = ThemeColors.fromToken(palette, Objects.disabledContentToken);
               long disabledContent = ColorValues.withAlpha(Objects.disabledContentAlpha, disabledContentBase);
               defaultColors = new ButtonColorSet(container, content, disabledContainer, disabledContent);
               palette.cachedButtonColors = defaultColors;
            }

            // An unspecified color falls back to the default.
            long container = containerColor == ColorValues.unspecified ? defaultColors.container : containerColor;
            // unspecified was read from ColorValues.unspecified just above, so these three
            // comparisons hold and content, disabledContainer and disabledContent come from the
            // defaults. Only the container can differ from the defaults.
            long content = unspecified == ColorValues.unspecified ? defaultColors.content : unspecified;
            long disabledContainer = unspecified == ColorValues.unspecified ? defaultColors.disabledContainer : unspecified;
            long disabledContent = unspecified == ColorValues.unspecified ? defaultColors.disabledContent : unspecified;
            // Unlike the filled branch, this button receives an explicit ButtonColorSet assembled
            // from the resolved values above.
            Buttons.outlinedButton(onClick, heightModifier, enabled, shape, new ButtonColorSet(container, content, disabledContainer, disabledContent), null, null, null,
                  ComposeLambdas.create(1250087091, new LabelContent(label, (byte)2), composer), composer, dirtyAll >> 12 & 0xe | 0x30000030 | dirtyAll << 3 & 0x380, 480);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ValueRowRestart(label, enabled, filled, highlighted, onClick, changed, defaultMask);
      }

   }

   /**
    * Shows array items in a start-aligned column, up to the current visible count. Objects are
    * drawn through JsonObjectView with a divider after each, nested arrays recurse with depth + 1,
    * and any other value is drawn as its text. A show-more button appears while items remain
    * hidden.
    */
   public static final void JsonArrayView(JSONArray array, int depth, Invokable onLinkClick, Composer composer, int changed) {
      composer.startRestartGroup(-887401158);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(array) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(depth) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onLinkClick) ? 256 : 128;
      }

      // Same skip rule as ToggleRow, applied to array, depth and onLinkClick. The array is
      // compared with changedInstance rather than changed.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // The ProgressController is remembered once per call site with no key on array, so the
         // visible count carries over when a different array is passed here.
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerSentinels.empty;
         if (remembered == empty) {
            // Number of items shown before "show more" is needed.
            remembered = new ProgressController(20);
            composer.updateRememberedValue(remembered);
         }

         ProgressController visibleCount = (ProgressController)remembered;
         ColumnPolicy columnPolicy = GuideItemContent.columnPolicy(new TextStyleSpec(12.0F, new AlignmentLambda((byte)1)), Strings.start, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentCompositionLocalMap();
         Shape materialized = RememberHelper.materialize(composer, ColorScheme.none);
         Typography.companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }

         ProvideValues.set(Strings.setMeasurePolicy, composer, columnPolicy);
         ProvideValues.set(Strings.setLocalMap, composer, localMap);
         Integer hashValue = keyHash;
         ProvideValues.set(Strings.setKeyHash, composer, hashValue);
         ProvideValues.reuseKeyHash(composer);
         ProvideValues.set(Strings.setModifier, composer, materialized);
         // An empty array shows "No records." The else branch opens and closes an empty group so
         // the group structure stays balanced either way, and the loop below draws nothing.
         if (array.length() == 0) {
            composer.startReplaceGroup(1490811172);
            ActionButton.text("No records.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme)composer.consume(ThemeKey.local)).bodyStyle, composer, 6, 0, 131070);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1039888098);
            composer.end(false);
         }

         composer.startReplaceGroup(1490815120);
         // The range is the half-open interval from 0 to min(length, current). With 45 items and a
         // count of 20 it covers 0..19; with 5 items it covers 0..4.
         Iterator indices = Ranges.until(0, Math.min(array.length(), visibleCount.current())).iterator();
         while (true) {
            IntStepIterator position = (IntStepIterator)indices;
            if (!position.hasMore) {
               break;
            }

            // opt returns the element at that index; since the range stays below length(), each
            // index is in bounds.
            Object item = array.opt(position.nextInt());
            if (item instanceof JSONObject) {
               composer.startReplaceGroup(-158586449);
               // dirty & 0x3f0 forwards the depth and callback slots, which sit in the same
               // positions in JsonObjectView. The object's own slot is left 0, so the child asks
               // the composer about it. Objects inside an array keep the array's depth.
               JsonObjectView((JSONObject)item, depth, onLinkClick, composer, dirty & 0x3f0, 0);
               Objects.divider(null, 0.0F, colorMuted, composer, 384, 3);
               composer.end(false);
            } else if (item instanceof JSONArray) {
               composer.startReplaceGroup(-1113491055);
               // Only the callback slot is forwarded, because depth + 1 is a new value that the
               // child must compare for itself.
               JsonArrayView((JSONArray)item, depth + 1, onLinkClick, composer, dirty & 0x380);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1113488990);
               // JSONObject.NULL shows as "Not available"; every other primitive shows its
               // toString() text.
               ActionButton.text(Objects.areEqual(item, JSONObject.NULL) ? "Not available" : item.toString(), null, 0L, 0L, null, 0L, 0L, 0,
                     false, 0, 0, ((Theme)composer.consume(ThemeKey.local)).bodyStyle, composer, 0, 0, 131070);
               composer.end(false);
            }
         }

         composer.end(false);
         // The button appears only while hidden items remain, for example 45 > 20. Once the count
         // reaches the array length, the empty else group replaces it.
         if (array.length() > visibleCount.current()) {
            composer.startReplaceGroup(1490829658);
            Object showMore = composer.rememberedValue();
            if (showMore == empty) {
               // The action is remembered once. It captures visibleCount, which is itself
               // remembered once, so the captured reference stays the live controller.
               showMore = new PageAction(visibleCount, (byte)0);
               composer.updateRememberedValue(showMore);
            }

            // The button label is built by ArrayContent from the same array.
            Buttons.textButton((ActionTask)showMore, null, false, null, null, null, ComposeLambdas.create(1383104597, new ArrayContent(array, (byte)2), composer), composer,
                  805306374, 510);
         } else {
            composer.startReplaceGroup(-1039888098);
         }

         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ArrayViewRestart(array, depth, onLinkClick, changed);
      }

   }

   /**
    * Draws a caption above a full-width button showing the current choice or a placeholder.
    * Tapping the button opens a dropdown of at most 360 height anchored in the same box, and the
    * menu lambda receives options, onSelect and the expanded state. The placeholder defaults to
    * "Choose explicitly" and enabled defaults to true.
    */
   public static final void SelectableField(String label, String selected, List options, Invokable onSelect, String placeholder, boolean enabled, Composer composer, int changed, int defaultMask) {
      // selected and onSelect are null-checked here; label is not.
      selected.getClass();
      onSelect.getClass();
      composer.startRestartGroup(-41710457);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(selected) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(options) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
      }

      // Bits 0x10 and 0x20 of defaultMask mark placeholder and enabled as omitted. The stored
      // placeholder is replaced only inside the execute branch.
      int placeholderDefault = defaultMask & 0x10;
      String placeholderText = placeholder;
      if (placeholderDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(placeholder) ? 16384 : 8192;
      }

      int enabledDefault = defaultMask & 0x20;
      int dirtyAll;
      if (enabledDefault != 0) {
         dirtyAll = dirty | 0x30000;
      } else {
         dirtyAll = dirty | (composer.changed(enabled) ? 131072 : 65536);
      }

      // The mask 0x12493 spans six slots, and it matches 74898 only when label, selected, options,
      // onSelect, placeholder and enabled all report unchanged.
      if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
         placeholderText = placeholderDefault != 0 ? "Choose explicitly" : placeholderText;
         if (enabledDefault != 0) {
            enabled = true;
         }

         // The menu's open state is remembered once per call site, starts closed, and is not reset
         // when options change.
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerSentinels.empty;
         if (remembered == empty) {
            remembered = SnapshotState.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableValue expanded = (MutableValue)remembered;
         ColumnPolicy columnPolicy = GuideItemContent.columnPolicy(new TextStyleSpec(6.0F, new AlignmentLambda((byte)1)), Strings.start, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentCompositionLocalMap();
         ColorScheme none = ColorScheme.none;
         Shape materialized = RememberHelper.materialize(composer, none);
         Typography.companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = Strings.setMeasurePolicy;
         ProvideValues.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocalMap = Strings.setLocalMap;
         ProvideValues.set(setLocalMap, composer, localMap);
         Integer hashValue = keyHash;
         NodeSetter setKeyHash = Strings.setKeyHash;
         ProvideValues.set(setKeyHash, composer, hashValue);
         ProvideValues.reuseKeyHash(composer);
         NodeSetter setModifier = Strings.setModifier;
         ProvideValues.set(setModifier, composer, materialized);
         ActionButton.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme)composer.consume(ThemeKey.local)).labelStyle, composer, dirtyAll & 0xe, 0, 131070);
         // The inner box anchors the dropdown to the button at its top start corner; it is a
         // second node nested inside the column node.
         BoxPolicy boxPolicy = ScreenLayout.boxPolicy(Strings.topStart, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap boxLocalMap = composer.currentCompositionLocalMap();
         Shape boxModifier = RememberHelper.materialize(composer, none);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }

         ProvideValues.set(setMeasurePolicy, composer, boxPolicy);
         ProvideValues.set(setLocalMap, composer, boxLocalMap);
         ProvideValues.set(setKeyHash, composer, boxKeyHash);
         ProvideValues.reuseKeyHash(composer);
         ProvideValues.set(setModifier, composer, boxModifier);
         boolean buttonEnabled;
         // An enabled field still obeys the Boolean from expandedLocal, so the button is active
         // only when both are true. A disabled field skips the consume and uses false.
         if (enabled) {
            composer.startReplaceGroup(540183882);
            buttonEnabled = (Boolean)composer.consume(expandedLocal);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-434167605);
            composer.end(false);
            buttonEnabled = false;
         }

         Shape heightModifier = SizeModifier.heightIn(SizeModifier.fillMaxWidth, 52.0F, 0.0F, 2);
         RoundedShape shape = CornerShapes.rounded(14.0F);
         // Both actions capture the remembered expanded state and are themselves remembered once,
         // so they stay bound to the same state object. Which way each one moves the state is set
         // by its ToggleAction variant, 5 for opening and 6 for dismissing.
         Object openAction = composer.rememberedValue();
         if (openAction == empty) {
            openAction = new ToggleAction(expanded, (byte)5);
            composer.updateRememberedValue(openAction);
         }

         Buttons.button((ActionTask)openAction, heightModifier, buttonEnabled, shape, null, null, null,
               ComposeLambdas.create(-532529035, new ScreenContentLambda2(options, placeholderText, selected, (byte)0), composer), composer, 805306422, 496);
         // Reading expanded during composition ties this restart group to the state, so a change
         // to the state recomposes the field and shows or hides the menu.
         boolean isExpanded = (Boolean)expanded.getValue();
         Object dismissAction = composer.rememberedValue();
         if (dismissAction == empty) {
            dismissAction = new ToggleAction(expanded, (byte)6);
            composer.updateRememberedValue(dismissAction);
         }

         Dropdowns.dropdownMenu(isExpanded, (ActionTask)dismissAction, SizeModifier.heightIn(none, 0.0F, 360.0F, 1), 0L, null, null, null, 0L, 0.0F,
               ComposeLambdas.create(-1176458456, new ScreenContentLambda2(options, onSelect, expanded, (byte)1), composer), composer, 432);
         // The first end(true) closes the box node and the second closes the column node, in
         // reverse order of opening.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures placeholderText after defaulting, but it also passes
         // defaultMask, so the default is applied again on restart.
         scope.block = new SelectableFieldRestart(label, selected, options, onSelect, placeholderText, enabled, changed, defaultMask);
      }

   }

   /**
    * Wraps an object in a CaptionWithIcon card with an empty title; ObjectSectionContent then
    * draws the title, the expanded state and the object's fields. The link handler defaults to a
    * remembered DefaultLambdas variant, and initiallyExpanded defaults to false.
    */
   public static final void JsonObjectHeader(String title, JSONObject object, boolean initiallyExpanded, Invokable onLinkClick, Composer composer, int changed, int defaultMask) {
      object.getClass();
      composer.startRestartGroup(-734236246);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(object) ? 32 : 16;
      }

      // Bit 4 of defaultMask marks initiallyExpanded as omitted and bit 8 marks onLinkClick. Only
      // the slots for title, object, initiallyExpanded and onLinkClick enter the 0x493 skip mask.
      int expandedDefault = defaultMask & 4;
      if (expandedDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(initiallyExpanded) ? 256 : 128;
      }

      int linkDefault = defaultMask & 8;
      Invokable linkHandler = onLinkClick;
      if (linkDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onLinkClick) ? 2048 : 1024;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         if (expandedDefault != 0) {
            initiallyExpanded = false;
         }

         EmptyMarker empty = ComposerSentinels.empty;
         // The default handler is remembered, so repeated compositions hand the same instance to
         // ObjectSectionContent.
         if (linkDefault != 0) {
            Object defaultHandler = composer.rememberedValue();
            if (defaultHandler == empty) {
               defaultHandler = new DefaultLambdas((byte)3);
               composer.updateRememberedValue(defaultHandler);
            }

            linkHandler = (Invokable)defaultHandler;
         }

         // The keys are copied into a list in iterator order, so composer.changed can compare the
         // current key set with the one stored on the previous pass.
         Iterator<String> keys = object.keys();
         keys.getClass();
         IteratorWrapper keyIterator = new IteratorWrapper(keys, (byte)1);
         List keyList = Sequences.toList(new SequenceView(keyIterator));
         // A title slot of 4 means the title was reported changed, either by the caller or by the
         // composer check above.
         boolean titleChanged = (dirty & 0xe) == 4;
         // The expanded state resets when the title or the set of keys changes.
         boolean invalid = composer.changed(keyList) | titleChanged;
         Object remembered = composer.rememberedValue();
         // The state is recreated, seeded from initiallyExpanded, when the key list or the title
         // changes. For example, keys [a, b] with the same title keep a section the user opened,
         // while a new title resets it to initiallyExpanded.
         if (invalid || remembered == empty) {
            remembered = SnapshotState.mutableStateOf(initiallyExpanded);
            composer.updateRememberedValue(remembered);
         }

         MutableValue expanded = (MutableValue)remembered;
         // The mask 2 leaves subtitle to CaptionWithIcon's default, which becomes the empty string
         // there.
         CaptionWithIcon("", null, ComposeLambdas.create(-494498030, new ObjectSectionContent(expanded, object, linkHandler, title, (byte)0), composer), composer, 390, 2);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ObjectHeaderRestart(title, object, initiallyExpanded, linkHandler, changed, defaultMask);
      }

   }

   public static final void JsonObjectView(JSONObject object, int depth, Invokable onLinkClick, Composer composer, int changed, int defaultMask) {
      // These node setters and the start alignment are read once into locals, because the
      // per-field rows below reuse them on every pass through the loop.
      NodeSetter setModifier = Strings.setModifier;
      NodeSetter setKeyHash = Strings.setKeyHash;
      NodeSetter setLocalMap = Strings.setLocalMap;
      NodeSetter setMeasurePolicy = Strings.setMeasurePolicy;
      HorizontalAlignment start = Strings.start;
      object.getClass();
      composer.startRestartGroup(-1338590150);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(object) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int depthDefault = defaultMask & 2;
      if (depthDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(depth) ? 32 : 16;
      }

      int linkDefault = defaultMask & 4;
      Invokable linkHandler = onLinkClick;
      if (linkDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onLinkClick) ? 256 : 128;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // depth is passed to children only as depth + 1; this method uses it for nothing else.
         if (depthDefault != 0) {
            depth = 0;
         }

         EmptyMarker empty = ComposerSentinels.empty;
         if (linkDefault != 0) {
            Object defaultHandler = composer.rememberedValue();
            if (defaultHandler == empty) {
               defaultHandler = new DefaultLambdas((byte)2);
               composer.updateRememberedValue(defaultHandler);
            }

            linkHandler = (Invokable)defaultHandler;
         }

         ColumnPolicy columnPolicy = GuideItemContent.columnPolicy(new TextStyleSpec(10.0F, new AlignmentLambda((byte)1)), start, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentCompositionLocalMap();
         ColorScheme none = ColorScheme.none;
         Shape materialized = RememberHelper.materialize(composer, none);
         Typography.companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }

         ProvideValues.set(setMeasurePolicy, composer, columnPolicy);
         ProvideValues.set(setLocalMap, composer, localMap);
         ProvideValues.set(setKeyHash, composer, keyHash);
         ProvideValues.reuseKeyHash(composer);
         ProvideValues.set(setModifier, composer, materialized);
         composer.startReplaceGroup(-1735435125);
         Iterator<String> keys = object.keys();
         keys.getClass();
         IteratorWrapper keyIterator = new IteratorWrapper(keys, (byte)1);
         // One group is opened per key in iteration order, and no explicit key is given, so the
         // composer matches a field's state by its position.
         for (String key : (List<String>)Sequences.toList(new SequenceView(keyIterator))) {
            Object value = object.opt(key);
            boolean isObject = value instanceof JSONObject;
            // Any value that is neither a JSONObject nor a JSONArray takes the text path,
            // including JSONObject.NULL and a missing value returned as null by opt.
            if (!isObject && !(value instanceof JSONArray)) {
               composer.startReplaceGroup(-468809422);
               // Mapping order is: null or NULL becomes "Not available", TRUE becomes "Yes", FALSE
               // becomes "No", an amountFields key is passed through JsonUtils.formatAmount, and
               // anything else uses toString(). For example, "fees" with 12.5 yields
               // formatAmount("12.5"), and "active" with false yields "No".
               String text = value != null && !value.equals(JSONObject.NULL)
                     ? value.equals(Boolean.TRUE) ? "Yes"
                     : value.equals(Boolean.FALSE) ? "No" : JsonFieldViews.amountFields.contains(key) ? JsonUtils.formatAmount(value.toString()) : value.toString()
                     : "Not available";
               // Each primitive field gets its own tighter column that holds the caption and the
               // value.
               ColumnPolicy entryPolicy = GuideItemContent.columnPolicy(new TextStyleSpec(3.0F, new AlignmentLambda((byte)1)), start, composer, 6);
               int entryKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap entryLocalMap = composer.currentCompositionLocalMap();
               Shape entryModifier = RememberHelper.materialize(composer, none);
               Typography.companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }

               ProvideValues.set(setMeasurePolicy, composer, entryPolicy);
               ProvideValues.set(setLocalMap, composer, entryLocalMap);
               ProvideValues.set(setKeyHash, composer, entryKeyHash);
               ProvideValues.reuseKeyHash(composer);
               ProvideValues.set(setModifier, composer, entryModifier);
               key.getClass();
               // The caption shows the humanized key in the palette's secondaryText color, while
               // the value keeps the key's raw form for lookups.
               String keyLabel = JsonUtils.humanize(key);
               TextStyling captionStyle = ((Theme)composer.consume(ThemeKey.local)).captionStyle;
               ActionButton.text(keyLabel, null, ((Palette)composer.consume(ThemeColors.local)).secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
               if (StringsKt.startsWith(text, "https://", false)) {
                  composer.startReplaceGroup(-161709501);
                  // A callback slot of 256 means the handler changed. The link action is rebuilt
                  // whenever the handler or the text changes, so the action never keeps a stale
                  // URL or handler.
                  boolean handlerChanged = (dirty & 0x380) == 256;
                  boolean invalid = composer.changed(text) | handlerChanged;
                  Object openLink = composer.rememberedValue();
                  if (invalid || openLink == empty) {
                     openLink = new LinkAction(linkHandler, text, (byte)9);
                     composer.updateRememberedValue(openLink);
                  }

                  // The link button shows the key, not the URL; the URL is held only in the
                  // remembered action.
                  Buttons.textButton((ActionTask)openLink, null, false, null, null, null, ComposeLambdas.create(1501218982, new LabelContent(key, (byte)0), composer), composer,
                        805306368, 510);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-161705956);
                  // Non-link values are wrapped by ResultUtils.selectable around a TextContent.
                  ResultUtils.selectable(null, ComposeLambdas.create(-1747863595, new TextContent(text, (byte)3), composer), composer, 48);
                  composer.end(false);
               }

               // end(true) closes the per-field column node, and end(false) closes this field's
               // replace group.
               composer.end(true);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-469433917);
               // The open state of each nested section starts closed and is recreated when the key
               // at this position changes, so a different key does not inherit another field's
               // open flag.
               boolean keyChanged = composer.changed(key);
               Object remembered = composer.rememberedValue();
               if (keyChanged || remembered == empty) {
                  remembered = SnapshotState.mutableStateOf(Boolean.FALSE);
                  composer.updateRememberedValue(remembered);
               }

               MutableValue expanded = (MutableValue)remembered;
               // The toggle is rebuilt whenever the state object changes, which happens exactly
               // when the state was recreated above.
               boolean stateChanged = composer.changed(expanded);
               Object toggle = composer.rememberedValue();
               if (stateChanged || toggle == empty) {
                  toggle = new ToggleAction(expanded, (byte)3);
                  composer.updateRememberedValue(toggle);
               }

               // The full-width header is a text button whose content, ExpandHeaderContent,
               // receives the key and the expanded state.
               Buttons.textButton((ActionTask)toggle, SizeModifier.fillMaxWidth, false, null, null, null, ComposeLambdas.create(1789912844, new ExpandHeaderContent(key, expanded, (byte)0), composer), composer,
                     805306416, 508);
               if ((Boolean)expanded.getValue()) {
                  composer.startReplaceGroup(677605366);
                  // Nested content is indented by 12 through paddingSides and laid out in its own
                  // top-arranged column.
                  Shape indent = RowSpec.paddingSides(none, 12.0F, 0.0F, 0.0F, 14);
                  ColumnPolicy nestedPolicy = GuideItemContent.columnPolicy(ListBuilders.top, start, composer, 0);
                  int nestedKeyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValueMap nestedLocalMap = composer.currentCompositionLocalMap();
                  Shape nestedModifier = RememberHelper.materialize(composer, indent);
                  Typography.companion.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode();
                  } else {
                     composer.useNode();
                  }

                  ProvideValues.set(setMeasurePolicy, composer, nestedPolicy);
                  ProvideValues.set(setLocalMap, composer, nestedLocalMap);
                  ProvideValues.set(setKeyHash, composer, nestedKeyHash);
                  ProvideValues.reuseKeyHash(composer);
                  ProvideValues.set(setModifier, composer, nestedModifier);
                  // Reaching this branch needs an object or an array, so when isObject is false
                  // the value is a JSONArray and the empty-group path is not taken. Children get
                  // only the callback slot, since depth + 1 is new.
                  if (isObject) {
                     composer.startReplaceGroup(1781846277);
                     JsonObjectView((JSONObject)value, depth + 1, linkHandler, composer, dirty & 0x380, 0);
                     composer.end(false);
                  } else {
                     if (value instanceof JSONArray) {
                        composer.startReplaceGroup(1781849028);
                        JsonArrayView((JSONArray)value, depth + 1, linkHandler, composer, dirty & 0x380);
                     } else {
                        composer.startReplaceGroup(-606555102);
                     }

                     composer.end(false);
                  }

                  // Closes the indented column node; the following end calls close the expanded
                  // group and then the nested-value group.
                  composer.end(true);
               } else {
                  composer.startReplaceGroup(-478205522);
               }

               composer.end(false);
               composer.end(false);
            }
         }

         // Closes the loop's group, then end(true) closes the outer column node.
         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ObjectViewRestart(object, depth, linkHandler, changed, defaultMask);
      }

   }

   /**
    * Draws a centered, padded column with a 36-size outlined inbox icon, a bold title and a
    * message in the secondary text color. The icon is built on first use and stored in
    * ResultUtils.inboxIcon.
    */
   public static final void EmptyInboxHeader(String title, String message, Composer composer, int changed) {
      composer.startRestartGroup(-703272986);
      int dirty;
      // Only message is compared by this method. Title's slot keeps whatever the caller passed, so
      // the 0x13 skip test (title low bit, message low bit, bit 0) succeeds only when the caller
      // vouches that title is unchanged. For example, 2 | 16 = 18 gives a skip.
      if ((changed & 0x30) == 0) {
         dirty = changed | (composer.changed(message) ? 32 : 16);
      } else {
         dirty = changed;
      }

      // If the caller leaves title's slot at 0, the masked value is at most 0x11 and never equals
      // 18, so the header is redrawn on every pass.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Shape padded = RowSpec.paddingAll(SizeModifier.fillMaxWidth, 20.0F);
         HorizontalAlignment centerHorizontally = Strings.centerHorizontally;
         ColumnPolicy columnPolicy = GuideItemContent.columnPolicy(new TextStyleSpec(12.0F, new AlignmentLambda((byte)1)), centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentCompositionLocalMap();
         Shape materialized = RememberHelper.materialize(composer, padded);
         Typography.companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }

         ProvideValues.set(Strings.setMeasurePolicy, composer, columnPolicy);
         ProvideValues.set(Strings.setLocalMap, composer, localMap);
         Integer hashValue = keyHash;
         ProvideValues.set(Strings.setKeyHash, composer, hashValue);
         ProvideValues.reuseKeyHash(composer);
         ProvideValues.set(Strings.setModifier, composer, materialized);
         VectorIcon icon = ResultUtils.inboxIcon;
         if (icon == null) {
            // Built once and cached for later calls.
            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Inbox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill fill = new SolidFill(ColorValues.black);
            PathCommands path = new PathCommands((byte)1);
            // Three closed subpaths in a 24-unit viewport form the outline; all of them go into
            // one path with a single black solid fill.
            path.moveTo(19.0F, 3.0F);
            path.lineTo(5.0F, 3.0F);
            path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.relativeVerticalLine(14.0F);
            path.relativeCurveTo(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.relativeHorizontalLine(14.0F);
            path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(21.0F, 5.0F);
            path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.moveTo(19.0F, 19.0F);
            path.lineTo(5.0F, 19.0F);
            path.relativeVerticalLine(-3.0F);
            path.relativeHorizontalLine(3.56F);
            path.relativeCurveTo(0.69F, 1.19F, 1.97F, 2.0F, 3.45F, 2.0F);
            path.relativeSmoothCurve(2.75F, -0.81F, 3.45F, -2.0F);
            path.lineTo(19.0F, 16.0F);
            path.relativeVerticalLine(3.0F);
            path.close();
            path.moveTo(19.0F, 14.0F);
            path.relativeHorizontalLine(-4.99F);
            path.relativeCurveTo(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
            path.relativeSmoothCurve(-2.0F, -0.9F, -2.0F, -2.0F);
            path.lineTo(5.0F, 14.0F);
            path.lineTo(5.0F, 5.0F);
            path.relativeHorizontalLine(14.0F);
            path.relativeVerticalLine(9.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, fill);
            icon = builder.build();
            ResultUtils.inboxIcon = icon;
         }

         Shape iconSize = SizeModifier.size(36.0F);
         LocalKey colorsLocal = ThemeColors.local;
         // The icon's black fill is drawn in the palette's secondaryText color, which is passed
         // here as the tint.
         IconView.icon(icon, null, iconSize, ((Palette)composer.consume(colorsLocal)).secondaryText, composer, 432, 0);
         // The title uses strong weight with no explicit style.
         ActionButton.text(title, null, 0L, 0L, TextWeight.strong, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
         TextStyling bodyStyle = ((Theme)composer.consume(ThemeKey.local)).bodyStyle;
         // dirty >> 3 & 0xe moves message's slot into the text call's first slot, for example 32
         // becomes 4.
         ActionButton.text(message, null, ((Palette)composer.consume(colorsLocal)).secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, dirty >> 3 & 0xe, 0, 131066);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new InboxHeaderRestart((byte)0, changed, title, message);
      }

   }

   /**
    * Draws a full-width outlined-style text field with 14-corner rounding. Its label goes in the
    * label slot, and a non-blank hint is shown as supporting text. decimal and secret choose the
    * keyboard, secret also masks the input, and multiline switches between 1 line and 3 to 12
    * lines. All four options default to off or empty.
    */
   public static final void LabeledChoice(String label, String value, Invokable onValueChange, String hint, boolean decimal, boolean secret, boolean multiline, Composer composer, int changed,
         int defaultMask) {
      value.getClass();
      onValueChange.getClass();
      composer.startRestartGroup(1476797224);
      // label and value are folded together; value is always queried from the composer, whatever
      // the caller passed in its slot.
      int dirty = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed) | (composer.changed(value) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
      }

      // Bits 8, 0x10, 0x20 and 0x40 of defaultMask mark hint, decimal, secret and multiline as
      // omitted.
      int hintDefault = defaultMask & 8;
      String hintText = hint;
      if (hintDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(hint) ? 2048 : 1024;
      }

      int decimalDefault = defaultMask & 0x10;
      if (decimalDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(decimal) ? 16384 : 8192;
      }

      int secretDefault = defaultMask & 0x20;
      if (secretDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(secret) ? 131072 : 65536;
      }

      int multilineDefault = defaultMask & 0x40;
      if (multilineDefault != 0) {
         dirty |= 0x180000;
      } else if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(multiline) ? 1048576 : 524288;
      }

      // The mask 0x92493 spans seven slots and matches 599186 only when every parameter reports
      // unchanged.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         if (hintDefault != 0) {
            hintText = "";
         }

         if (decimalDefault != 0) {
            decimal = false;
         }

         if (secretDefault != 0) {
            secret = false;
         }

         if (multilineDefault != 0) {
            multiline = false;
         }

         FillModifier fillMaxWidth = SizeModifier.fillMaxWidth;
         // The field's enabled state follows the Boolean from expandedLocal, not a parameter.
         boolean fieldEnabled = (Boolean)composer.consume(expandedLocal);
         RoundedShape shape = CornerShapes.rounded(14.0F);
         // For example, multiline gives minLines 3 and maxLines 12 with singleLine false, and the
         // default gives 1, 1 and true.
         int minLines = multiline ? 3 : 1;
         int maxLines = multiline ? 12 : 1;
         boolean singleLine = !multiline;
         // secret wins over decimal, so a field with both flags gets the secret keyboard type; the
         // second constructor argument is the same in every case.
         KeyboardSettings keyboard = new KeyboardSettings(secret ? 7 : decimal ? 9 : 1, 123);
         // Only secret fields mask their text; all others use the no-op transformation.
         TextTransformation transformation = secret ? new PasswordMask() : EmptyMarker.noTransformation;
         ContentLambda supporting;
         // A blank hint, including the default empty string, leaves supporting null so no
         // supporting text is reserved.
         if (!StringUtils.isBlank(hintText)) {
            composer.startReplaceGroup(1862950038);
            supporting = ComposeLambdas.create(-589431543, new TextContent(hintText, (byte)1), composer);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1916896853);
            composer.end(false);
            supporting = null;
         }

         ContentLambda labelContent = ComposeLambdas.create(974353730, new TextContent(label, (byte)2), composer);
         int shifted = dirty >> 3;
         // dirty >> 3 moves value's slot to 0x6 and onValueChange's slot to 0x30, for example 32
         // becomes 4 and 256 becomes 32, matching the text field's first two parameters.
         ResultUtils.textField(value, onValueChange, fillMaxWidth, fieldEnabled, null, labelContent, supporting, transformation, keyboard, null, singleLine, maxLines, minLines, shape, null, composer,
               shifted & 0xe | 0x180180 | shifted & 0x70);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LabeledChoiceRestart(label, value, onValueChange, hintText, decimal, secret, multiline, changed, defaultMask);
      }

   }

   /**
    * Draws non-blank text in a full-width, 16-corner surface whose content and container colors
    * depend on the flags: error, then success, then neutral. Both flags default to false, and
    * blank text draws nothing.
    */
   public static final void StatusText(String text, boolean isError, boolean isSuccess, Composer composer, int changed, int defaultMask) {
      text.getClass();
      composer.startRestartGroup(1652352832);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int errorDefault = defaultMask & 2;
      if (errorDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(isError) ? 32 : 16;
      }

      int successDefault = defaultMask & 4;
      if (successDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(isSuccess) ? 256 : 128;
      }

      // The skip mask covers text, isError and isSuccess; 146 means all three are unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         if (errorDefault != 0) {
            isError = false;
         }

         if (successDefault != 0) {
            isSuccess = false;
         }

         // A blank text returns early, but it must still close the restart group opened above and
         // register its restart block, or the group structure would be left unbalanced. For
         // example, "  " draws nothing and ends here.
         if (StringUtils.isBlank(text)) {
            ScopeUpdate blankScope = composer.endRestartGroup();
            if (blankScope != null) {
               blankScope.block = new StatusRestart(text, isError, isSuccess, changed, defaultMask, (byte)1);
            }

            return;
         }

         // The checks run in order, so when isError and isSuccess are both true the error colors
         // are used.
         long contentColor = ComposableSingletons.color(isError ? 4287244575L : isSuccess ? 4279657284L : 4285616150L);
         long containerColor = ComposableSingletons.color(isError ? 4294963181L : isSuccess ? 4293523695L : 4294965481L);
         RoundedShape shape = CornerShapes.rounded(16.0F);
         FillModifier fillMaxWidth = SizeModifier.fillMaxWidth;
         // The semantics lambda is remembered once so the surface's modifier reuses one instance.
         Object semanticsBlock = composer.rememberedValue();
         if (semanticsBlock == ComposerSentinels.empty) {
            semanticsBlock = new DefaultLambdas((byte)0);
            composer.updateRememberedValue(semanticsBlock);
         }

         // StatusContent receives both flags and the content color, so what it draws can differ by
         // state as well as by color.
         Surfaces.surface(SemanticsModifier.semantics(fillMaxWidth, false, (Invokable)semanticsBlock), shape, containerColor, 0L, 0.0F, null,
               ComposeLambdas.create(2030702277, new StatusContent(isError, isSuccess, contentColor, text), composer), composer, 12582912, 120);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.block = new StatusRestart(text, isError, isSuccess, changed, defaultMask, (byte)0);
   }

   /**
    * Draws a caption in secondaryText with captionStyle, above a value in strong-weight
    * titleStyle, in a start-aligned column padded through paddingSymmetric with 8 as its second
    * argument. The modifier defaults to ColorScheme.none.
    */
   public static final void TitledBlock(String caption, String value, Shape modifier, Composer composer, int changed, int defaultMask) {
      composer.startRestartGroup(-1927608069);
      // Only value and modifier are compared. The caption's slot stays as the caller passed it, so
      // the 0x93 skip test can match only when the caller marks caption unchanged.
      int dirty = changed | (composer.changed(value) ? 32 : 16);
      int modifierDefault = defaultMask & 4;
      int dirtyAll;
      Shape blockModifier = modifier;
      if (modifierDefault != 0) {
         dirtyAll = dirty | 0x180;
      } else {
         dirtyAll = dirty | (composer.changed(modifier) ? 256 : 128);
      }

      // With a defaulted modifier, the slot set to 0x180 reads as unchanged, so a skip depends on
      // caption and value alone.
      if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
         if (modifierDefault != 0) {
            blockModifier = ColorScheme.none;
         }

         // Padding is applied on top of the caller's modifier or the default, and the result is
         // materialized for the column node.
         Shape padded = RowSpec.paddingSymmetric(blockModifier, 0.0F, 8.0F, 1);
         ColumnPolicy columnPolicy = GuideItemContent.columnPolicy(new TextStyleSpec(6.0F, new AlignmentLambda((byte)1)), Strings.start, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentCompositionLocalMap();
         Shape materialized = RememberHelper.materialize(composer, padded);
         Typography.companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }

         ProvideValues.set(Strings.setMeasurePolicy, composer, columnPolicy);
         ProvideValues.set(Strings.setLocalMap, composer, localMap);
         Integer hashValue = keyHash;
         ProvideValues.set(Strings.setKeyHash, composer, hashValue);
         ProvideValues.reuseKeyHash(composer);
         ProvideValues.set(Strings.setModifier, composer, materialized);
         long secondaryText = ((Palette)composer.consume(ThemeColors.local)).secondaryText;
         LocalKey themeLocal = ThemeKey.local;
         // The caption's flag of 6 is passed unconditionally, independent of caption's dirty bits.
         ActionButton.text(caption, null, secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme)composer.consume(themeLocal)).captionStyle, composer, 6, 0, 131066);
         TextStyling titleStyle = ((Theme)composer.consume(themeLocal)).titleStyle;
         // dirtyAll >> 3 & 0xe forwards value's slot into the text's first slot.
         ActionButton.text(value, null, 0L, 0L, TextWeight.strong, 0L, 0L, 0, false, 0, 0, titleStyle, composer, dirtyAll >> 3 & 0xe | 0x180000, 0, 131006);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures blockModifier after defaulting; because it also passes
         // defaultMask, the default is chosen again on restart.
         scope.block = new TitledBlockRestart(caption, value, blockModifier, changed, defaultMask);
      }

   }

   /**
    * Draws a full-width card with 22-corner rounding and a one-unit colorMuted border, filled with
    * content from ScreenContentLambda2 built from title, subtitle and body. subtitle defaults to
    * the empty string.
    */
   public static final void CaptionWithIcon(String title, String subtitle, ContentLambda body, Composer composer, int changed, int defaultMask) {
      title.getClass();
      composer.startRestartGroup(-1678167359);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(title) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Bit 2 of defaultMask marks subtitle as omitted; title is null-checked and always compared
      // by the composer unless the caller already reported its state.
      int subtitleDefault = defaultMask & 2;
      String subtitleText = subtitle;
      if (subtitleDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(subtitle) ? 32 : 16;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         if (subtitleDefault != 0) {
            subtitleText = "";
         }

         FillModifier fillMaxWidth = SizeModifier.fillMaxWidth;
         RoundedShape shape = CornerShapes.rounded(22.0F);
         long white = ColorValues.white;
         // The content color is whatever the theme pairs with white; disabled content uses that
         // color at 0.38 alpha.
         long contentColor = ThemeColors.contentColorFor(white, composer);
         long unspecified = ColorValues.unspecified;
         long disabledContentColor = ColorValues.withAlpha(0.38F, contentColor);
         CardColorSet defaultColors = ComposableSingletons.cardColors((Palette)composer.consume(ThemeColors.local));
         // Each field falls back to the card defaults only if its chosen color equals unspecified.
         // disabledContainer was set to unspecified just above, so it always comes from the
         // defaults.
         long container = white == ColorValues.unspecified ? defaultColors.container : white;
         long content = contentColor == ColorValues.unspecified ? defaultColors.content : contentColor;
         long disabledContainer = unspecified == ColorValues.unspecified ? defaultColors.disabledContainer : unspecified;
         long disabledContent = disabledContentColor == ColorValues.unspecified ? defaultColors.disabledContent : disabledContentColor;
         Objects.card(fillMaxWidth, shape, new CardColorSet(container, content, disabledContainer, disabledContent), null, new BorderLine(1.0F, new SolidFill(colorMuted)),
               ComposeLambdas.create(1487374479, new ScreenContentLambda2(title, subtitleText, body), composer), composer, 221190);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CaptionRestart(title, subtitleText, body, changed, defaultMask);
      }

   }

   /**
    * Wraps content in a theme whose light scheme is built from white, several fixed colors and the
    * class's primary, secondary and accent constants, with shapes rounded at 18 and 24.
    */
   public static final void ThemedContainer(ContentLambda content, Composer composer, int changed) {
      composer.startRestartGroup(571848332);
      // With a single parameter, the skip test reads only content's slot: (changed & 3) equals 2
      // when the caller marks it unchanged and bit 0 is clear.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         long white = ColorValues.white;
         long paleSurface = ComposableSingletons.color(4293063662L);
         long slateText = ComposableSingletons.color(4283528059L);
         long paleSurfaceAlt = ComposableSingletons.color(4293063662L);
         long mutedText = ComposableSingletons.color(4283920505L);
         long softBorder = ComposableSingletons.color(4290366932L);
         long warmAccent = ComposableSingletons.color(4289995544L);
         long secondary = JsonFieldViews.colorSecondary;
         long accent = colorAccent;
         long primary = JsonFieldViews.colorPrimary;
         // The same secondary and accent values fill several scheme roles, and the final integer
         // argument is passed to lightScheme as it stands.
         Themes.theme(ThemeColors.lightScheme(secondary, white, paleSurface, slateText, paleSurfaceAlt, secondary, accent, primary, white, primary, mutedText, warmAccent, softBorder, accent, -1145430440),
               new ShapeSet(CornerShapes.rounded(18.0F), CornerShapes.rounded(24.0F), 19), null, content, composer, 3072);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ThemeRestart(content, changed, (byte)1);
      }

   }

   // The SIP plan form's names for SelectableField, LabeledChoice and ValueRow (its button's onClick is a Function1 given no argument).
   public static final void dropdown(String label, String selected, List options, Invokable onSelect, String placeholder, boolean enabled, Composer composer, int changed, int defaultMask) {
      SelectableField(label, selected, options, onSelect, placeholder, enabled, composer, changed, defaultMask);
   }

   public static final void textField(String label, String value, Invokable onValueChange, String hint, boolean decimal, boolean secret, boolean multiline, Composer composer, int changed, int defaultMask) {
      LabeledChoice(label, value, onValueChange, hint, decimal, secret, multiline, composer, changed, defaultMask);
   }

   public static final void button(String label, boolean enabled, boolean filled, boolean highlighted, Invokable onClick, Composer composer, int changed, int defaultMask) {
      // A new ActionTask is created on every call, so ValueRow's changedInstance check on onClick
      // sees a different instance each time through this path.
      ValueRow(label, enabled, filled, highlighted, new ActionTask() {
         @Override
         public Object invoke() {
            return onClick.invoke(null);
         }
      }, composer, changed, defaultMask);
   }
}
