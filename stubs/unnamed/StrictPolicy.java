// Stand-in for FragmentStrictMode.Policy: the default policy (no flags, no listener).
package unnamed;

public final class StrictPolicy {
    public static final StrictPolicy DEFAULT = new StrictPolicy();
}
