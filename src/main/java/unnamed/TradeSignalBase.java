/*
 * Abstract class implementing SignalBase with no members of its own, giving subclasses a shared
 * supertype.
 */
package unnamed;

public abstract class TradeSignalBase implements SignalBase {}
