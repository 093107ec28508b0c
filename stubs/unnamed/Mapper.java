// Stand-in for the buffer-wrapping interface ErrorThrower implements (unidentified).
package unnamed;

public interface Mapper {
    WrappedBuffer wrap(DataBuffer buffer);
}
