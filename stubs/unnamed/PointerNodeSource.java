// Stand-in for Density: pixels per dp and the font scale.
package unnamed;

public interface PointerNodeSource {
    float getDensity();

    float getFontScale();
}
