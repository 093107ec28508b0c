// Stand-in for kotlinx.coroutines.flow.StateFlow: a flow with a current value.
package unnamed;

public interface StateFlow extends ValueFlow {
}
