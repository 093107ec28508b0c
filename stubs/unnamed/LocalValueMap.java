// Stand-in for the persistent composition-local map: copied, never changed, when values are provided.
package unnamed;

public final class LocalValueMap extends CompositionLocalMap {
    final LocalValueMap with(ProvidedValue... provided) {
        LocalValueMap map = new LocalValueMap();
        map.values.putAll(values);
        for (ProvidedValue value : provided) {
            map.values.put(value.local, value.value);
        }
        return map;
    }
}
