// Stand-in for androidx.lifecycle.ViewModelStoreOwner: the real one.
package unnamed;

public interface ViewModelStoreOwner extends androidx.lifecycle.ViewModelStoreOwner {
}
