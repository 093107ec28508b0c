// Stand-in for androidx.fragment.app.Fragment as FragmentStrictMode walks it: added or not, its manager, its parent.
package unnamed;

public class FragmentNode implements ErrorSource {
    public FragmentNode parent;
    public Object manager;

    public boolean isAdded() { return manager != null; }

    public Object parentManager() { return manager; }
}
