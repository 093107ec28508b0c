// Stand-in for the lookup table a ScopeEntry holds (unidentified).
package unnamed;

public interface LookupTable {
}
