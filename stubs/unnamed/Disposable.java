// Stand-in for kotlinx.coroutines.DisposableHandle: the real one.
package unnamed;

public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
