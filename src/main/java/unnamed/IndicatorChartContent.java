/*
 * Plots one series across the canvas by giving each bar an equal slot and turning its value under
 * key into a height through ResearchCharts.normalizedPosition, using the caller's minimum and
 * span. Zero-based series become separate columns, while other series collect into one path that
 * is stroked after the loop.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * Draws one field over the bars, each in its own slot like the price chart: columns up from the
 * bottom when the axis starts at zero, otherwise a line that a missing value or a segment break
 * interrupts.
 */
public final class IndicatorChartContent implements Invokable {
    public final List bars;
    public final boolean zeroBased;
    public final long color;
    public final String key;
    public final BigDecimal minimum;
    public final BigDecimal span;

    public IndicatorChartContent(List bars, boolean zeroBased, long color, String key, BigDecimal minimum, BigDecimal span) {
        this.bars = bars;
        this.zeroBased = zeroBased;
        this.color = color;
        this.key = key;
        this.minimum = minimum;
        this.span = span;
    }

    @Override
    public Object invoke(Object canvasArg) {
        PathCanvas canvas = (PathCanvas) canvasArg;
        // Width sits in the high 32 bits of the packed size and height in the low 32, so 300 px
        // over 10 bars gives 30 px slots.
        float slot = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) / bars.size();
        float height = Float.intBitsToFloat((int) canvas.getSize());
        PathBuilder line = PathFactory.create();
        // A missing value clears this flag, so the next point starts a new subpath rather than
        // bridging the gap.
        boolean drawing = false;
        for (int i = 0; i < bars.size(); i++) {
            JSONObject bar = (JSONObject) bars.get(i);
            BigDecimal value = ResearchCharts.parseDecimal(key, bar);
            if (value == null) {
                drawing = false;
                continue;
            }
            float x = (i + 0.5f) * slot;
            float y = ResearchCharts.normalizedPosition(canvas, minimum, span, value);
            if (zeroBased) {
                // With a 30 px slot and x of 75, the column spans 66 to 84 and runs from y down to
                // the bottom; it is never narrower than 1 px.
                long topLeft = (long) Float.floatToRawIntBits(x - slot * 0.3f) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                long size = (long) Float.floatToRawIntBits(Math.max(slot * 0.6f, 1f)) << 32 | Float.floatToRawIntBits(height - y) & 0xFFFFFFFFL;
                PathCanvas.drawRect(canvas, color, topLeft, size, 120);
            } else if (!drawing || bar.optBoolean("segment_break")) {
                line.path.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
            drawing = true;
        }
        PathCanvas.drawPath(canvas, line, color, new StrokeStyle(2.0f, 0.0f, 0, 0, 30), 52);
        return Unit.INSTANCE;
    }
}
