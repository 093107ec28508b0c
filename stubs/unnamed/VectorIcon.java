// Stand-in for ImageVector: drawn as a placeholder shape, so only its name is kept.
package unnamed;

public final class VectorIcon implements IconVector, Painter {
    public final String name;

    VectorIcon(String name) {
        this.name = name;
    }
}
