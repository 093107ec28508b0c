// Stand-in for Saver as the saveable holder names it.
package unnamed;

public final class PolicyBasis {
}
