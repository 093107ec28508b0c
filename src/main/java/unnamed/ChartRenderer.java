package unnamed;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Two behaviours chosen by kind. Kind 0 draws a candlestick chart with indicator lines onto a
 * PathCanvas. Kind 1 places measured children. The fields are typed Object because each kind
 * stores different types in them, and invoke casts them according to kind.
 */
public final class ChartRenderer implements Invokable {
    public final byte kind;
    public final Object data;
    public final int position;
    public final Object maxValue;
    public final Object minValue;
    public final Object enabledIndicators;

    public ChartRenderer(List list, int i, BigDecimal bigDecimal, BigDecimal bigDecimal2, Set set) {
        this.kind = (byte) 0;
        this.data = list;
        this.position = i;
        this.maxValue = bigDecimal;
        this.minValue = bigDecimal2;
        this.enabledIndicators = set;
    }

    /**
     * For this kind, maxValue holds the LayoutSpec and minValue holds the PlaceableFactory. The
     * field names only fit kind 0.
     */
    public ChartRenderer(SizedLayoutNode[] sizedLayoutNodeArr, LayoutSpec layoutSpec, int i, PlaceableFactory placeableFactory, int[] iArr) {
        this.kind = (byte) 1;
        this.data = sizedLayoutNodeArr;
        this.maxValue = layoutSpec;
        this.position = i;
        this.minValue = placeableFactory;
        this.enabledIndicators = iArr;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.enabledIndicators;
        Object obj3 = this.minValue;
        int i = this.position;
        Object obj4 = this.maxValue;
        Object obj5 = this.data;
        switch (b) {
            case 0:
                PathCanvas pathCanvas = (PathCanvas) obj;
                List list = (List) obj5;
                BigDecimal bigDecimal = (BigDecimal) obj4;
                BigDecimal bigDecimal2 = (BigDecimal) obj3;
                Set<String> set = (Set) obj2;
                // getSize() packs two floats into one long: width bits in the high 32, height bits
                // in the low 32. Slot width is width divided by candle count. An empty list gives
                // an infinite slot width, not an exception.
                float intBitsToFloat = Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32)) / list.size();
                int i2 = 0;
                // Five grid lines at 0/4 through 4/4 of the height, so both edges are included. A
                // height of 200 gives y = 0, 50, 100, 150, 200.
                for (int i3 = 0; i3 < 5; i3++) {
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (pathCanvas.getSize() & 4294967295L)) * i3 / 4.0f;
                    // Points use the same packing as the size: x bits high, y bits low.
                    PathCanvas.drawLine$default(pathCanvas, JsonFieldViews.colorMuted,
                            ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L),
                            ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pathCanvas.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L),
                            1.0f, 0, 496);
                }
                for (Object obj6 : list) {
                    int i4 = i2 + 1;
                    if (i2 < 0) {
                        ListBuilders.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject jSONObject = (JSONObject) obj6;
                    BigDecimal parseDecimal = ResearchCharts.parseDecimal("open", jSONObject);
                    BigDecimal parseDecimal2 = ResearchCharts.parseDecimal("close", jSONObject);
                    BigDecimal parseDecimal3 = ResearchCharts.parseDecimal("high", jSONObject);
                    BigDecimal parseDecimal4 = ResearchCharts.parseDecimal("low", jSONObject);
                    // A candle missing any of open, close, high or low is skipped. Its slot still
                    // counts, so later candles keep their x.
                    if (parseDecimal != null && parseDecimal2 != null && parseDecimal3 != null && parseDecimal4 != null) {
                        // Rising or flat candles (close >= open) use colorSecondary; falling ones
                        // use the fixed color.
                        long candleColor = parseDecimal2.compareTo(parseDecimal) >= 0 ? JsonFieldViews.colorSecondary : ComposableSingletons.fixedColor(4290597451L);
                        // Centre of slot i2. With a slot width of 10, index 3 sits at x = 35.
                        float f = (i2 + 0.5f) * intBitsToFloat;
                        float highY = ResearchCharts.normalizedPosition(pathCanvas, bigDecimal, bigDecimal2, parseDecimal3);
                        long highPoint = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(highY) & 4294967295L);
                        float lowY = ResearchCharts.normalizedPosition(pathCanvas, bigDecimal, bigDecimal2, parseDecimal4);
                        PathCanvas.drawLine$default(pathCanvas, candleColor, highPoint,
                                ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(lowY) & 4294967295L),
                                1.5f, 0, 496);
                        // The body's top-left y is the smaller of the open and close positions,
                        // because drawRect takes a corner plus a size.
                        float min = Math.min(ResearchCharts.normalizedPosition(pathCanvas, bigDecimal, bigDecimal2, parseDecimal), ResearchCharts.normalizedPosition(pathCanvas, bigDecimal, bigDecimal2, parseDecimal2));
                        // The body is 60% of the slot wide and centred on x: it starts 0.3 slots
                        // to the left.
                        long topLeft = ((long) Float.floatToRawIntBits(f - (intBitsToFloat * 0.3f)) << 32) | (Float.floatToRawIntBits(min) & 4294967295L);
                        float f2 = intBitsToFloat * 0.6f;
                        // Keeps the body at least 1 wide when there are many candles.
                        if (f2 < 1.0f) {
                            f2 = 1.0f;
                        }
                        float abs = Math.abs(ResearchCharts.normalizedPosition(pathCanvas, bigDecimal, bigDecimal2, parseDecimal) - ResearchCharts.normalizedPosition(pathCanvas, bigDecimal, bigDecimal2, parseDecimal2));
                        // Keeps the body at least 2 tall, so a candle with open equal to close
                        // still shows.
                        if (abs < 2.0f) {
                            abs = 2.0f;
                        }
                        PathCanvas.drawRect(pathCanvas, candleColor, topLeft,
                                ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(abs) & 4294967295L),
                                120);
                    }
                    i2 = i4;
                }
                // One path per enabled indicator. The index picks its colour from SERIES_COLORS,
                // so that list must follow INDICATOR_KEYS order and be at least as long.
                Iterator it = ResearchCharts.indicatorKeys.iterator();
                int i5 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        ListBuilders.throwIndexOverflow();
                        throw null;
                    }
                    String str = (String) next;
                    if (set.contains(str)) {
                        PathBuilder create = PathFactory.create();
                        Iterator it2 = list.iterator();
                        int i7 = 0;
                        // z records whether the previous row drew a point. A missing value breaks
                        // the line. A row flagged "segment_break" starts a new subpath at that
                        // point.
                        boolean z = false;
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            int i8 = i7 + 1;
                            if (i7 < 0) {
                                ListBuilders.throwIndexOverflow();
                                throw null;
                            }
                            JSONObject jSONObject2 = (JSONObject) next2;
                            BigDecimal parseDecimal5 = ResearchCharts.parseDecimal(str, jSONObject2);
                            if (parseDecimal5 == null) {
                                z = false;
                            } else {
                                float f3 = (i7 + 0.5f) * intBitsToFloat;
                                if (!z || jSONObject2.optBoolean("segment_break")) {
                                    create.path.moveTo(f3, ResearchCharts.normalizedPosition(pathCanvas, bigDecimal, bigDecimal2, parseDecimal5));
                                } else {
                                    create.lineTo(f3, ResearchCharts.normalizedPosition(pathCanvas, bigDecimal, bigDecimal2, parseDecimal5));
                                }
                                z = true;
                            }
                            i7 = i8;
                        }
                        PathCanvas.drawPath(pathCanvas, create, ((BuildInfo) ResearchCharts.seriesColors.get(i5)).value, new StrokeStyle(2.0f, 0.0f, 0, 0, 30), 52);
                    }
                    i5 = i6;
                }
                // Vertical marker at the centre of slot position, spanning the full height, in
                // primary colour at half alpha.
                float f4 = (i + 0.5f) * intBitsToFloat;
                PathCanvas.drawLine$default(pathCanvas, BuildInfo.copyWithAlpha(0.5f, JsonFieldViews.colorPrimary),
                        ((long) Float.floatToRawIntBits(f4) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L),
                        ((long) Float.floatToRawIntBits(f4) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (pathCanvas.getSize() & 4294967295L))) & 4294967295L),
                        1.0f, 0, 496);
                return unit;
            default:
                // Each child's x is aligned within width i. A child's own alignSpec from its
                // parent data wins over layoutSpec. Its y is read from iArr at the same index, so
                // iArr needs one entry per node.
                SizedLayoutNode[] sizedLayoutNodeArr = (SizedLayoutNode[]) obj5;
                LayoutSpec layoutSpec = (LayoutSpec) obj4;
                PlaceableFactory placeableFactory = (PlaceableFactory) obj3;
                int[] iArr = (int[]) obj2;
                PlacementContext placementContext = (PlacementContext) obj;
                int i9 = 0;
                for (SizedLayoutNode sizedLayoutNode : sizedLayoutNodeArr) {
                    int i10 = i9 + 1;
                    Object parentData = sizedLayoutNode.getParentData();
                    ScalarState scalarState = parentData instanceof ScalarState ? (ScalarState) parentData : null;
                    LayoutDirection layoutDirection = placeableFactory.getLayoutDirection();
                    AlignmentSpec alignSpec = scalarState != null ? scalarState.alignSpec : null;
                    int x;
                    if (alignSpec != null) {
                        x = alignSpec.alignment.align(sizedLayoutNode.measuredWidth, i, layoutDirection);
                    } else {
                        x = layoutSpec.alignment.align(sizedLayoutNode.measuredWidth, i, layoutDirection);
                    }
                    PlacementContext.placeChild(placementContext, sizedLayoutNode, x, iArr[i9]);
                    i9 = i10;
                }
                return unit;
        }
    }
}
