// Stand-in for androidx.compose.runtime.State: a readable value.
package unnamed;

public interface ReadableState {
    Object getValue();
}
