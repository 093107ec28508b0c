// Stand-in for ImageVector as a type some screens pass to Icon: drawn as a placeholder shape.
package unnamed;

public interface IconVector extends IconImage {
}
