// Stand-in for the default settings a WrappedBuffer is made with (unidentified).
package unnamed;

public final class BufferDefaults {
    public static final BufferDefaults DEFAULT = new BufferDefaults();
}
