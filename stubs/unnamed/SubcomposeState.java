// Stand-in for LayoutNodeSubcompositionsState: only a type here.
package unnamed;

public final class SubcomposeState {
}
