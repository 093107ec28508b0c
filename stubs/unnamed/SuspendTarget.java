// Stand-in for the suspend function whose frame SuspendingContinuation is: re-entered with its saved frame.
package unnamed;

public interface SuspendTarget {
    Object call(Object argument, SuspendingContinuation frame);
}
