/*
 * Builds an ExtrasMap whose inherited LinkedHashMap starts with every entry of a given ExtrasMap,
 * or of MapDefaults.EMPTY for the int constructor.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedLinkedMap extends ExtrasMap {
    public CopiedLinkedMap(int capacityHint) {
        this(MapDefaults.EMPTY);
    }

    public CopiedLinkedMap(ExtrasMap initialContents) {
        super();
        LinkedHashMap entries;
        entries = this.map;
        entries.putAll(initialContents.map);
    }
}
