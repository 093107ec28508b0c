package unnamed;

/**
 * Supplies a source state, plus the latest quote and its timestamp for each instrument.
 */
public interface QuoteSource
{
    public SourceState getState();

    public Value getQuote(Instrument exchangeSegmentInstrument);

    public long getLastTimestamp(Instrument exchangeSegmentInstrument);
}
