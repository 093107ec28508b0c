// Stand-in for SaveableHolder (rememberSaveable's holder): the fields DeskActionTask kind 3 updates.
package unnamed;

public final class PolicyState {
    public Object key;
    public Object[] args;
    public PolicyRevision revision;
    public String name;
    public PolicyBasis basis;
    public ResumeOwner owner;

    public void attach() {
    }
}
