// Stand-in for the delegate of a ScopedObserver and its companion, which ScopedObserver touches to load the class (unidentified).
package unnamed;

public class ScopeOwner {
    public static final Object Companion = new Object();
}
