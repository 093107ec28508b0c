// Stand-in for androidx.lifecycle.ViewModelStore: the real one.
package unnamed;

public class ModelStore extends androidx.lifecycle.ViewModelStore {
}
