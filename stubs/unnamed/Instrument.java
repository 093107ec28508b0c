// Stand-in for the key QuoteSource is asked about (a layout node): only a type here.
package unnamed;

public interface Instrument {
}
