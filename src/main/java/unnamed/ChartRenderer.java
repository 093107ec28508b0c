/*
 * Draws one of two things, chosen by kind. Kind 0 is a candlestick chart on a PathCanvas: five
 * horizontal grid lines, one candle per JSON bar, a polyline for each enabled indicator key, and a
 * vertical marker at the chosen bar. Kind 1 places measured layout nodes in a PlacementContext,
 * aligning each horizontally and taking its y from a parallel array. The constructor sets kind and
 * fills the four shared Object fields with branch-specific types. invoke casts them back, so each
 * field must hold the type its branch expects.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;

public final class ChartRenderer implements Invokable {
    /**
     * Set only by the constructors: 0 for the bar chart, 1 for node placement. invoke sends any
     * value other than 0 to the placement branch.
     */
    public final byte kind;
    public final Object data;
    public final int position;
    public final Object minimum;
    public final Object range;
    public final Object enabledIndicators;

    /**
     * Each bar is read as a JSONObject with open, close, high and low prices plus optional
     * indicator values. position is the bar index where the marker line is drawn.
     */
    public ChartRenderer(List bars, int position, BigDecimal minimum, BigDecimal range, Set enabledIndicators) {
        this.kind = (byte) 0;
        this.data = bars;
        this.position = position;
        this.minimum = minimum;
        this.range = range;
        this.enabledIndicators = enabledIndicators;
    }

    /**
     * For this kind, minimum holds the LayoutSpec and range holds the PlaceableFactory. The field
     * names only fit kind 0.
     */
    public ChartRenderer(SizedLayoutNode[] nodes, LayoutSpec layoutSpec, int width, PlaceableFactory placeableFactory, int[] yPositions) {
        this.kind = (byte) 1;
        this.data = nodes;
        this.minimum = layoutSpec;
        this.position = width;
        this.range = placeableFactory;
        this.enabledIndicators = yPositions;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PathCanvas canvas = (PathCanvas) argument;
                List bars = (List) this.data;
                BigDecimal minimum = (BigDecimal) this.minimum;
                BigDecimal range = (BigDecimal) this.range;
                Set<String> enabled = (Set) this.enabledIndicators;
                // getSize packs the canvas width as float bits in the high 32 bits and the height
                // in the low 32 bits. Each bar gets an equal slot, so width 400 with 40 bars gives
                // slots of 10. An empty list divides by 0 and gives an infinite or NaN slot width.
                float slotWidth = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) / bars.size();
                int index = 0;
                // The lines sit at 0, 1/4, 2/4, 3/4 and all of the height. A height of 200 puts
                // them at y = 0, 50, 100, 150 and 200.
                for (int line = 0; line < 5; line++) {
                    float y = Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L)) * line / 4.0f;
                    // Points are packed as x in the high 32 bits and y in the low 32 bits. The
                    // 4294967295L mask stops a negative y's sign bits from spreading into the x
                    // half.
                    PathCanvas.drawLine$default(canvas, JsonFieldViews.colorMuted,
                            ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L),
                            ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(y) & 4294967295L),
                            1.0f, 0, 496);
                }
                for (Object item : bars) {
                    int nextIndex = index + 1;
                    // The counter turns negative only after wrapping past Integer.MAX_VALUE. That
                    // case goes to ListBuilders.throwIndexOverflow, and if that returns, throw
                    // null raises a NullPointerException.
                    if (index < 0) {
                        ListBuilders.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject bar = (JSONObject) item;
                    BigDecimal open = ResearchCharts.parseDecimal("open", bar);
                    BigDecimal close = ResearchCharts.parseDecimal("close", bar);
                    BigDecimal high = ResearchCharts.parseDecimal("high", bar);
                    BigDecimal low = ResearchCharts.parseDecimal("low", bar);
                    // A bar missing any of the four prices draws nothing but still uses its slot,
                    // because index advances for every item.
                    if (open != null && close != null && high != null && low != null) {
                        // A close at or above the open uses colorSecondary; a lower close uses the
                        // fixed colour.
                        long candleColor = close.compareTo(open) >= 0 ? JsonFieldViews.colorSecondary : ComposableSingletons.fixedColor(4290597451L);
                        // Centre of slot index. With a slot width of 10, index 3 sits at x = 35.
                        float x = (index + 0.5f) * slotWidth;
                        // The high-to-low wick is a vertical line through the slot centre, 1.5
                        // wide.
                        float highY = ResearchCharts.normalizedPosition(canvas, minimum, range, high);
                        long highPoint = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(highY) & 4294967295L);
                        float lowY = ResearchCharts.normalizedPosition(canvas, minimum, range, low);
                        PathCanvas.drawLine$default(canvas, candleColor, highPoint,
                                ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(lowY) & 4294967295L),
                                1.5f, 0, 496);
                        // normalizedPosition turns a price into a y value, and the body starts at
                        // the smaller y of open and close.
                        float bodyTop = Math.min(ResearchCharts.normalizedPosition(canvas, minimum, range, open), ResearchCharts.normalizedPosition(canvas, minimum, range, close));
                        // The body's left edge is 0.3 slot widths left of the centre and its width
                        // is 0.6 slot widths. With a slot of 10 and x = 35 the body spans 32 to
                        // 38.
                        long topLeft = ((long) Float.floatToRawIntBits(x - (slotWidth * 0.3f)) << 32) | (Float.floatToRawIntBits(bodyTop) & 4294967295L);
                        float bodyWidth = slotWidth * 0.6f;
                        // Very narrow slots still get a body 1 wide. The left edge is already
                        // fixed, so a slot of 1 puts the body from x - 0.3 to x + 0.7.
                        if (bodyWidth < 1.0f) {
                            bodyWidth = 1.0f;
                        }
                        float bodyHeight = Math.abs(ResearchCharts.normalizedPosition(canvas, minimum, range, open) - ResearchCharts.normalizedPosition(canvas, minimum, range, close));
                        // When open equals close the height would be 0; the 2 minimum keeps a flat
                        // candle visible.
                        if (bodyHeight < 2.0f) {
                            bodyHeight = 2.0f;
                        }
                        PathCanvas.drawRect(canvas, candleColor, topLeft,
                                ((long) Float.floatToRawIntBits(bodyWidth) << 32) | (Float.floatToRawIntBits(bodyHeight) & 4294967295L),
                                120);
                    }
                    index = nextIndex;
                }
                // seriesIndex counts every key in indicatorKeys, enabled or not. The colour for a
                // series therefore comes from its place in indicatorKeys, and seriesColors needs
                // an entry at each enabled key's position.
                Iterator keys = ResearchCharts.indicatorKeys.iterator();
                int seriesIndex = 0;
                while (keys.hasNext()) {
                    Object nextKey = keys.next();
                    int nextSeries = seriesIndex + 1;
                    if (seriesIndex < 0) {
                        ListBuilders.throwIndexOverflow();
                        throw null;
                    }
                    String key = (String) nextKey;
                    if (enabled.contains(key)) {
                        PathBuilder path = PathFactory.create();
                        Iterator rows = bars.iterator();
                        int rowIndex = 0;
                        // drawing records whether the previous row drew a point. A missing value
                        // breaks the line. A row flagged "segment_break" starts a new subpath at
                        // that point.
                        boolean drawing = false;
                        while (rows.hasNext()) {
                            Object nextRow = rows.next();
                            int nextRowIndex = rowIndex + 1;
                            if (rowIndex < 0) {
                                ListBuilders.throwIndexOverflow();
                                throw null;
                            }
                            JSONObject row = (JSONObject) nextRow;
                            BigDecimal value = ResearchCharts.parseDecimal(key, row);
                            if (value == null) {
                                drawing = false;
                            } else {
                                float rowX = (rowIndex + 0.5f) * slotWidth;
                                // A new subpath starts after a gap or at a break-flagged row. The
                                // move goes straight to the inner path.path, while continuing
                                // points go through PathBuilder.lineTo.
                                if (!drawing || row.optBoolean("segment_break")) {
                                    path.path.moveTo(rowX, ResearchCharts.normalizedPosition(canvas, minimum, range, value));
                                } else {
                                    path.lineTo(rowX, ResearchCharts.normalizedPosition(canvas, minimum, range, value));
                                }
                                drawing = true;
                            }
                            rowIndex = nextRowIndex;
                        }
                        // The path is drawn even when no row had a value, in which case it is
                        // empty.
                        PathCanvas.drawPath(canvas, path, ((BuildInfo) ResearchCharts.seriesColors.get(seriesIndex)).value, new StrokeStyle(2.0f, 0.0f, 0, 0, 30), 52);
                    }
                    seriesIndex = nextSeries;
                }
                // The marker uses the same slot-centre formula as the candles, so it passes
                // through the centre of bar position. It runs the full canvas height in the
                // primary colour at half alpha.
                float markerX = (this.position + 0.5f) * slotWidth;
                PathCanvas.drawLine$default(canvas, BuildInfo.copyWithAlpha(0.5f, JsonFieldViews.colorPrimary),
                        ((long) Float.floatToRawIntBits(markerX) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L),
                        ((long) Float.floatToRawIntBits(markerX) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L))) & 4294967295L),
                        1.0f, 0, 496);
                return unit;
            default:
                // Each child's x is aligned within the width in position. A child's own alignSpec
                // from its parent data wins over layoutSpec. Its y is read from yPositions at the
                // same index, so yPositions needs one entry per node.
                SizedLayoutNode[] nodes = (SizedLayoutNode[]) this.data;
                LayoutSpec layoutSpec = (LayoutSpec) this.minimum;
                PlaceableFactory placeableFactory = (PlaceableFactory) this.range;
                int[] yPositions = (int[]) this.enabledIndicators;
                PlacementContext placementContext = (PlacementContext) argument;
                int nodeIndex = 0;
                for (SizedLayoutNode node : nodes) {
                    int nextNode = nodeIndex + 1;
                    Object parentData = node.getParentData();
                    ScalarState scalarState = parentData instanceof ScalarState ? (ScalarState) parentData : null;
                    LayoutDirection layoutDirection = placeableFactory.getLayoutDirection();
                    AlignmentSpec alignSpec = scalarState != null ? scalarState.alignSpec : null;
                    int x;
                    if (alignSpec != null) {
                        x = alignSpec.alignment.align(node.measuredWidth, this.position, layoutDirection);
                    } else {
                        x = layoutSpec.alignment.align(node.measuredWidth, this.position, layoutDirection);
                    }
                    PlacementContext.placeChild(placementContext, node, x, yPositions[nodeIndex]);
                    nodeIndex = nextNode;
                }
                return unit;
        }
    }
}
