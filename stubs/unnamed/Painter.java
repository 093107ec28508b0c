// Stand-in for Painter as a type some screens pass to Icon: drawn as a placeholder shape.
package unnamed;

public interface Painter extends IconImage {
}
