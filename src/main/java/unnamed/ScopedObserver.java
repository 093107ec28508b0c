/*
 * Holds a ScopeSource callback and a mutable ScopeOwner delegate that starts null.
 */
package unnamed;

public final class ScopedObserver implements o91 {

    public ScopedObserver(ScopeSource callback) {
        this.callback = callback;
        ScopeOwner.Companion.getClass();
    }

    public ScopeOwner delegate;
    public final ScopeSource callback;
}
