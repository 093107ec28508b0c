/*
 * Implements Converter and Mapper with pass-through behaviour, and gathers static helpers that
 * join their arguments into an exception message and throw it. No helper returns normally, so
 * callers can treat each call as the end of their path.
 */
package unnamed;

public final class ErrorThrower implements Converter, Mapper {
    public final byte kind;

    public ErrorThrower(byte b) {
        this.kind = b;
    }

    @Override
    public double identity(double f) {
        return f;
    }

    public static void throwAlways() {
        throw new StubError();
    }

    @Override
    public WrappedBuffer wrap(DataBuffer buffer) {
        // Pairs the given buffer with BufferDefaults.DEFAULT on every call.
        return new WrappedBuffer(buffer, BufferDefaults.DEFAULT);
    }

    public static void throwIllegalArgumentWithValue(Object message, String prefix) {
        throw new IllegalArgumentException(prefix + message);
    }

    public static void throwIllegalStateWithIndex(String prefix, int index) {
        throw new IllegalStateException(prefix + index);
    }

    public static void throwIllegalArgumentWithChar(String name, Object value, int closingChar) {
        // The int is cast to char and appended last, so 41 adds ')' after name and value.
        throw new IllegalArgumentException(name + value + ((char)closingChar));
    }

    public static void throwIllegalStateWithValues(String prefix, Object source, Object value) {
        throw new IllegalStateException(prefix + source + value);
    }

    /**
     * The cause is passed on as the RuntimeException's cause, so its stack trace stays attached.
     */
    public static void throwRuntimeWithCause(String prefix, Object type, Throwable cause) {
        throw new RuntimeException(prefix + type, cause);
    }

    public static void throwIllegalArgumentWithValues(String prefix, Object source, Object delta) {
        throw new IllegalArgumentException(prefix + source + delta);
    }
}
