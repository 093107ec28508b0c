// Stand-in for LayoutDirection as the draw cache params declare it.
package unnamed;

public interface ReadingDirection {
}
