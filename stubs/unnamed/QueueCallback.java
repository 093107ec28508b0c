// Stand-in for the callback a FullyDrawnReporter runs once the activity has drawn fully.
package unnamed;

public interface QueueCallback extends ActionTask {
}
