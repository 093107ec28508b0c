// Stand-in for the Modifier type as the scaffold names it: the same chain.
package unnamed;

public interface Modifier extends Shape {
}
