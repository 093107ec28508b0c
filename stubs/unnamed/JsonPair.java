// Stand-in for kotlin.Pair under the names the files use (JsonPair, ChartSeriesEntry, ValuePair, y51): first and second, as kotlin.Pair on request.
package unnamed;

import kotlin.Pair;

public class JsonPair {
    public final Object first;
    public final Object second;

    public JsonPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() { return first; }

    public final Object getSecond() { return second; }

    public final Object component1() { return first; }

    public final Object component2() { return second; }

    public final Pair<Object, Object> toPair() { return new Pair<>(first, second); }

    @Override
    public final boolean equals(Object other) {
        return other instanceof JsonPair && toPair().equals(((JsonPair) other).toPair());
    }

    @Override
    public final int hashCode() { return toPair().hashCode(); }

    @Override
    public final String toString() { return toPair().toString(); }
}
