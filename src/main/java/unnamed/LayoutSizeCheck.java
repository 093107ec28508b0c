/*
 * An ActionTask that compares a PackedSizeSource's packed size with a fixed sentinel and returns a
 * Boolean.
 */
package unnamed;

public final class LayoutSizeCheck implements ActionTask {
    public final byte kind;
    public final PackedSizeSource source;

    public LayoutSizeCheck(PackedSizeSource packedSizeSource, byte b) {
        this.kind = b;
        this.source = packedSizeSource;
    }

    // Reports whether the packed size is specified.
    @Override // unnamed.ActionTask
    public final Object invoke() {
        byte kind = this.kind;
        boolean fallback = false;
        PackedSizeSource source = this.source;
        switch (kind) {
            case 0:
                // Both kinds behave the same. The mask clears bits 31 and 63, the sign bit of each
                // 32-bit half.
                return (0x7fffffff7fffffffL & source.packedSize()) != 9205357640488583168L ? true : fallback;
            default:
                return (0x7fffffff7fffffffL & source.packedSize()) != 9205357640488583168L ? true : fallback;
        }
    }
}
