// Stand-in for kotlinx.coroutines.DispatchException: a dispatcher failure carrying the error it hit.
package unnamed;

public final class DispatchFailure extends RuntimeException {
    public final Throwable error;

    public DispatchFailure(Throwable error) {
        super(error);
        this.error = error;
    }
}
