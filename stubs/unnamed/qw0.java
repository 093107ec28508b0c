// Stand-in for Modifier.Node (short name qw0): only a type here.
package unnamed;

public abstract class qw0 {
}
