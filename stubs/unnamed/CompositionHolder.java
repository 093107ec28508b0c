// Stand-in for the host's hold on its composition: closing the handle stops recomposition on state writes.
package unnamed;

public final class CompositionHolder {
    public final LifecycleBinding handle;

    public CompositionHolder(LifecycleBinding handle) {
        this.handle = handle;
    }
}
