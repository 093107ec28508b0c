/*
 * Record of final fields pairing a scope node with a lookup table and an integer depth.
 */
package unnamed;

public final class ScopeEntry {

    public final LookupTable lookup;
    public final ScopeNode scope;
    public final int depth;

    public ScopeEntry(ScopeNode scope, LookupTable lookup, int depth) {
        super();

        this.scope = scope;
        this.lookup = lookup;
        this.depth = depth;
    }

}
