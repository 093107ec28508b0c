// Stand-in for kotlinx.coroutines.flow.FlowCollector under its short name: the collector a Flow emits to (StateHolder2 is the same).
package unnamed;

public interface k80 {
}
