/*
 * Implements one three-argument function whose behaviour is picked by kind. Case 0 draws a box
 * colored from an ItemModel. Cases 1 to 3 are measure blocks that size a child and return a
 * placement result. Every other case emits fixed UI text: an empty-state header with title and
 * subtitle, or a button label. The UI cases share one pattern: check the first argument, read the
 * change bitmask from the third, and then either emit content or end the restart group through the
 * Composer passed second.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentFunction implements ComposableFunction3 {

    // Selects which piece of content this instance produces
    public final byte kind;

    public ScreenContentFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Any kind not listed, including 27 and negative bytes, falls to the default case.
        switch (this.kind) {
            case 0:
                ItemModel itemModel = (ItemModel) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                // When bits 1 and 2 are both clear, the composer is asked whether itemModel
                // changed, and bit 2 (4) or bit 1 (2) is set accordingly. Example: intValue 0 with
                // a changed item becomes 4, and 4 & 19 = 0, so content is emitted.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(itemModel) ? 4 : 2;
                }
                // Mask 19 covers bits 0, 1 and 4, so the second argument is false only for exactly
                // 18, meaning bits 1 and 4 are set with bit 0 clear. Content is emitted only when
                // shouldExecute returns true; otherwise the restart group is closed without emitting
                // anything.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Only the color comes from itemModel; the chain of layout modifiers before it
                    // is the same for every item.
                    PlainBox.Content(StyledModifiers.applyTo(SizeModifier.fill(RowSpec.create(BaseModifier.DEFAULT, 0.0f, BorderSpec.GAP, 1).then(SizeModifier.BASE), BorderSpec.WIDTH), itemModel.color, ShapeSpec.PLAIN), composer, 0);
                } else {
                    composer.endRestartGroup();
                }
                // Every UI case returns Unit.INSTANCE whether or not it emitted anything.
                // Only cases 1 to 3 return a measured result.
                return Unit.INSTANCE;
            // Case 1 takes doubledInset off the reported width and keeps the child's height.
            // Example: an inset of 25 px and a measured width of 300 give a layout 250 wide.
            case 1:
                PlaceableFactory placeableFactory = (PlaceableFactory) first;
                MeasureTarget measureTarget = (MeasureTarget) second;
                PackedConstraints constraints = (PackedConstraints) third;
                // roundToPx turns the fixed 10-unit inset into whole pixels before it is doubled.
                int inset = placeableFactory.roundToPx(10.0f);
                long packedValue = constraints.packedValue;
                int doubledInset = inset * 2;
                // The same doubledInset goes into ConstraintsFactory.of and is subtracted from the
                // width below, so both uses have to change together.
                SizedLayoutNode measure = measureTarget.measure(ConstraintsFactory.of(packedValue, doubledInset, 0));
                int measuredHeight = measure.measuredHeight;
                // PlaceableBlock gets the child and the single inset; its byte flag 1 differs from
                // the 0 used by case 2.
                return placeableFactory.createBasic(measure.measuredWidth - doubledInset, measuredHeight, EmptyLines.INSTANCE, new PlaceableBlock(measure, inset, (byte) 1));
            // Case 2 mirrors case 1 on the other axis: doubledInset moves to the third argument of
            // ConstraintsFactory.of and comes off the height, while the width is kept. Example:
            // inset 25 and a measured height of 120 give a height of 70.
            case 2:
                PlaceableFactory placeableFactory2 = (PlaceableFactory) first;
                MeasureTarget measureTarget2 = (MeasureTarget) second;
                PackedConstraints constraints2 = (PackedConstraints) third;
                int inset2 = placeableFactory2.roundToPx(10.0f);
                long packedValue2 = constraints2.packedValue;
                int doubledInset2 = inset2 * 2;
                SizedLayoutNode measure2 = measureTarget2.measure(ConstraintsFactory.of(packedValue2, 0, doubledInset2));
                int reducedHeight = measure2.measuredHeight - doubledInset2;
                return placeableFactory2.createBasic(measure2.measuredWidth, reducedHeight, EmptyLines.INSTANCE, new PlaceableBlock(measure2, inset2, (byte) 0));
            // Case 3 passes the incoming packedValue through unchanged and calls createFull with a
            // LayoutAction instead of createBasic.
            case 3:
                PlaceableFactory placeableFactory3 = (PlaceableFactory) first;
                SizedLayoutNode measure3 = ((MeasureTarget) second).measure(((PackedConstraints) third).packedValue);
                int measuredWidth3 = measure3.measuredWidth;
                int measuredHeight3 = measure3.measuredHeight;
                LayoutAction layoutAction = new LayoutAction((byte) 16);
                PlacementBlock placementBlock = new PlacementBlock(measure3, (byte) 1);
                // The result's width and height equal the child's measured size.
                return placeableFactory3.createFull(measuredWidth3, measuredHeight3, EmptyLines.INSTANCE, layoutAction, placementBlock);
            case 4:
                ((DrawScope2) first).getClass();
                Composer composer2 = (Composer) second;
                int intValue2 = ((Integer) third).intValue();
                // Mask 17 keeps bits 0 and 4, so the check is false only for 16: bit 4 set and bit
                // 0 clear. Example: 16 gives false, while 17 or 0 give true.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The header takes a title and a subtitle string; every header case passes the
                    // same trailing 54.
                    JsonFieldViews.EmptyInboxHeader("No complete candles for this selection", "Inspect coverage and warmup below. No prices or indicators are filled in.", composer2, 54);
                } else {
                    composer2.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 5:
                ((ButtonSpec) first).getClass();
                Composer composer3 = (Composer) second;
                int intValue3 = ((Integer) third).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Among the plain button cases, the label string is the only argument of
                    // ActionButton.show that differs.
                    ActionButton.show("Done", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 6:
                ((ButtonSpec) first).getClass();
                Composer composer4 = (Composer) second;
                int intValue4 = ((Integer) third).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ActionButton.show("Advanced: custom feed subscriptions", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 7:
                ((ButtonSpec) first).getClass();
                Composer composer5 = (Composer) second;
                int intValue5 = ((Integer) third).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Cases 7 and 8 have the same shape as case 6; only the label changes.
                    ActionButton.show("Fallback: exchange a one-time request token", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 8:
                ((ButtonSpec) first).getClass();
                Composer composer6 = (Composer) second;
                int intValue6 = ((Integer) third).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    ActionButton.show("App registration & credentials", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 9:
                ((DrawScope2) first).getClass();
                Composer composer7 = (Composer) second;
                int intValue7 = ((Integer) third).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Unlike the plain button cases, this call reads colors from the Theme
                    // provided under ThemeKey.KEY, passes them where the others pass null, and
                    // uses a different last argument.
                    ActionButton.show("• Separate revocable phone credential; owner token is not stored\n• Short-lived server sessions in memory\n• Fixed HTTPS server and Android system certificate trust\n• No cloud/device-transfer backup, analytics or WebView\n• Secure-window and obscured-touch protection", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Theme) composer7.consume(ThemeKey.KEY)).colors, composer7, 6, 0, 131070);
                    // The status paragraph is emitted in the same branch as the list, so both
                    // appear or neither does.
                    JsonFieldViews.StatusText("A compromised or rooted device can still expose information while unlocked. These protections are not a security certification or a substitute for keeping Android updated.", false, false, composer7, 6, 6);
                } else {
                    composer7.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 10:
                ((ButtonSpec) first).getClass();
                Composer composer8 = (Composer) second;
                int intValue8 = ((Integer) third).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    ActionButton.show("Manage other paired phones", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 11:
                ((ButtonSpec) first).getClass();
                Composer composer9 = (Composer) second;
                int intValue9 = ((Integer) third).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    ActionButton.show("Change decision policy", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 12:
                ((ButtonSpec) first).getClass();
                Composer composer10 = (Composer) second;
                int intValue10 = ((Integer) third).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    ActionButton.show("Pair this phone again", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 13:
                ((ButtonSpec) first).getClass();
                Composer composer11 = (Composer) second;
                int intValue11 = ((Integer) third).intValue();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    ActionButton.show("Remove local pairing", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 14:
                ((ButtonSpec) first).getClass();
                Composer composer12 = (Composer) second;
                int intValue12 = ((Integer) third).intValue();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    ActionButton.show("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 15:
                ((ButtonSpec) first).getClass();
                Composer composer13 = (Composer) second;
                int intValue13 = ((Integer) third).intValue();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    ActionButton.show("Discard and leave", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 16:
                ((ButtonSpec) first).getClass();
                Composer composer14 = (Composer) second;
                int intValue14 = ((Integer) third).intValue();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Keep editing is also the label in case 22, so changing that text means
                    // editing both cases.
                    ActionButton.show("Keep editing", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 17:
                ((DrawScope2) first).getClass();
                Composer composer15 = (Composer) second;
                int intValue15 = ((Integer) third).intValue();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    JsonFieldViews.EmptyInboxHeader("No open virtual holdings", "An accepted order appears here only after actual simulated fills.", composer15, 54);
                } else {
                    composer15.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 18:
                ((ButtonSpec) first).getClass();
                Composer composer16 = (Composer) second;
                int intValue16 = ((Integer) third).intValue();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    ActionButton.show("Create a SIP plan", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 19:
                ((ButtonSpec) first).getClass();
                Composer composer17 = (Composer) second;
                int intValue17 = ((Integer) third).intValue();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    ActionButton.show("Previous", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 20:
                ((ButtonSpec) first).getClass();
                Composer composer18 = (Composer) second;
                int intValue18 = ((Integer) third).intValue();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    ActionButton.show("Next section", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 21:
                ((ButtonSpec) first).getClass();
                Composer composer19 = (Composer) second;
                int intValue19 = ((Integer) third).intValue();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    ActionButton.show("Discard", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 22:
                ((ButtonSpec) first).getClass();
                Composer composer20 = (Composer) second;
                int intValue20 = ((Integer) third).intValue();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Same label as case 16.
                    ActionButton.show("Keep editing", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 23:
                ((ButtonSpec) first).getClass();
                Composer composer21 = (Composer) second;
                int intValue21 = ((Integer) third).intValue();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    ActionButton.show("Advanced calendar & separate installation", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 24:
                ((DrawScope2) first).getClass();
                Composer composer22 = (Composer) second;
                int intValue22 = ((Integer) third).intValue();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    JsonFieldViews.EmptyInboxHeader("No strategy proposals yet", "The strategy waits for eligible signals, fresh prices, reviewed sessions and independent risk approval.", composer22, 54);
                } else {
                    composer22.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 25:
                ((DrawScope2) first).getClass();
                Composer composer23 = (Composer) second;
                int intValue23 = ((Integer) third).intValue();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    JsonFieldViews.EmptyInboxHeader("No recorded activity in this page", "Earlier records may remain available below. No financial outcome is inferred.", composer23, 54);
                } else {
                    composer23.endRestartGroup();
                }
                return Unit.INSTANCE;
            case 26:
                ((ButtonSpec) first).getClass();
                Composer composer24 = (Composer) second;
                int intValue24 = ((Integer) third).intValue();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    ActionButton.show("Got it", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.endRestartGroup();
                }
                return Unit.INSTANCE;
            default:
                ((ButtonSpec) first).getClass();
                Composer composer25 = (Composer) second;
                int intValue25 = ((Integer) third).intValue();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Not now renders for every kind without a case of its own, so a caller
                    // passing a new kind with no matching case gets this button.
                    ActionButton.show("Not now", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.endRestartGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
