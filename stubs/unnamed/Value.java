// Stand-in for the value QuoteSource returns (a Rect of the node): translated by an offset.
package unnamed;

public interface Value {
    FloatRect translatePacked(long offset);
}
