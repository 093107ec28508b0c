// Stand-in for the final state of a kotlinx job: the cause it finished with, null when it completed normally.
package unnamed;

public final class FinishedState {
    public final Throwable cause;

    public FinishedState(Throwable cause) { this.cause = cause; }
}
