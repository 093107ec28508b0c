// Stand-in for ImageVector as the type of an icon passed around: drawn as a placeholder shape.
package unnamed;

public interface IconImage {
}
