// Stand-in for Saver as the saveable holder names it; the text savers call its save (perform), declared only.
package unnamed;

public class PolicyBasis {
    public Object perform(PolicyState scope, Object value) { return null; }
}
