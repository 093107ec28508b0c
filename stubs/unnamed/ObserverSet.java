// Stand-in for the set of observers a StateHolder owns.
package unnamed;

public final class ObserverSet extends java.util.LinkedHashSet<Object> {
}
