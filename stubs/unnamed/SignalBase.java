// Stand-in for the interface TradeSignalBase implements (unidentified).
package unnamed;

public interface SignalBase {
}
