// Stand-in for the suspend function whose frame ResumeContinuation is: re-entered with its saved frame.
package unnamed;

public interface SuspendOwner {
    Object resume(long value, Object argument, ResumeContinuation frame);
}
