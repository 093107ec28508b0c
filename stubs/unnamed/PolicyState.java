// Stand-in for the saveable holder that DeskActionTask's library case (kind 3) updates: only the fields and call it names.
package unnamed;

public class PolicyState {
    public Object key;
    public Object[] args;
    public PolicyRevision revision;
    public String name;
    public PolicyBasis basis;
    public ResumeOwner owner;

    public void attach() {}
}

interface PolicyRevision {}

interface PolicyBasis {
    // Saver.save(scope, value), which the text savers call.
    default Object perform(PolicyState scope, Object value) { return null; }
}
