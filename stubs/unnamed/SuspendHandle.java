// Stand-in for kotlinx.coroutines.selects.SelectInstance: the select clause a channel operation registers with.
package unnamed;

public interface SuspendHandle {
}
