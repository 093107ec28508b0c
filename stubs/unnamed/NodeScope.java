// Stand-in for the coroutine scope of a modifier node or the recomposer: a real kotlinx scope.
package unnamed;

public interface NodeScope extends kotlinx.coroutines.CoroutineScope {
}
