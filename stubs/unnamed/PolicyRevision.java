// Stand-in for SaveableStateRegistry as the saveable holder names it.
package unnamed;

public final class PolicyRevision {
}
