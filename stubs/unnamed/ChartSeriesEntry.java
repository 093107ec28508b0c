// Stand-in for kotlin.Pair under the name ChartSeriesEntry (see JsonPair).
package unnamed;

public final class ChartSeriesEntry extends JsonPair {
    public ChartSeriesEntry(Object first, Object second) {
        super(first, second);
    }
}
