// Stand-in for the error ErrorThrower.throwAlways throws, as a stub method would.
package unnamed;

public final class StubError extends RuntimeException {
    public StubError() {
        super("Stub!");
    }
}
