// Stand-in for the Modifier type under its short name: the same chain.
package unnamed;

public interface rw0 extends Modifier {
}
