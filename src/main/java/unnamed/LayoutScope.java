/*
 * Exposes density, layout direction and a packed long size.
 */
package unnamed;

public interface LayoutScope {
    PointerNodeSource getDensity();

    ReadingDirection getLayoutDirection();

    long getSize();
}
