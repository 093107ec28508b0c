// Stand-in for a buffer wrapped with its settings (unidentified).
package unnamed;

public final class WrappedBuffer {
    public final DataBuffer buffer;
    public final BufferDefaults settings;

    public WrappedBuffer(DataBuffer buffer, BufferDefaults settings) {
        this.buffer = buffer;
        this.settings = settings;
    }
}
