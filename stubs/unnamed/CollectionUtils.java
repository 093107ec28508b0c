// Stand-in for kotlin.ranges.RangesKt coercion and kotlin.collections.MapsKt helpers.
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class CollectionUtils {
    public static float clamp(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    public static int clampIndex(int value, int max) { return RangesKt.coerceAtMost(value, max); }

    public static int coerceAtMost(int value, int max) { return RangesKt.coerceAtMost(value, max); }

    public static Object getValue(Map map, Object key) { return MapsKt.getValue(map, key); }

    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) map.put(pair.getFirst(), pair.getSecond());
    }
}
