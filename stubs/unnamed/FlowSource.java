// Stand-in for the channel of drag events: only a type here.
package unnamed;

public final class FlowSource {
}
