// Stand-in for the Modifier type under the name most files use: what nodes carry as their modifier.
package unnamed;

public interface Shape {
}
