// Stand-in for ImageVector.Builder: icons are drawn as placeholder shapes, so the paths are not kept.
package unnamed;

import java.util.List;

public final class VectorIconBuilder {
    final String name;

    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void addPath(VectorIconBuilder builder, List nodes, SolidFill fill) {
    }

    /**
     * Can be called more than once; ImageVector.Builder throws when built again.
     */
    public VectorIcon build() {
        return new VectorIcon(name);
    }
}
