// Stand-in for ColumnScope as the indicator panel names it: DrawScope2, the receiver of a card's content, is one.
package unnamed;

public interface ColumnScope {
}
