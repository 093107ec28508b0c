// Stand-in for the state QuoteSource reports: only a type here.
package unnamed;

public interface SourceState {
}
