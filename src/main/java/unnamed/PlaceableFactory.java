/*
 * createBasic is createFull with null rulers, so an implementation only needs to provide
 * createFull.
 */
package unnamed;

import java.util.Map;

public interface PlaceableFactory extends MeasureSource {
    default Placeable createBasic(int width, int height, Map lines, Invokable placementBlock) {
        return this.createFull(width, height, lines, null, placementBlock);
    }
    Placeable createFull(int width, int height, Map lines, Invokable rulers, Invokable placementBlock);
}
