// Stand-in for a holder of a packed Size/Offset.
package unnamed;

public interface PackedSizeSource {
    long packedSize();
}
