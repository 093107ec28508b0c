// Stand-in for the Modifier type under the name most files use.
package unnamed;

public interface Shape {
}
