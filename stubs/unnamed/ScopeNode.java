// Stand-in for the scope a ScopeEntry holds (unidentified).
package unnamed;

public interface ScopeNode {
}
