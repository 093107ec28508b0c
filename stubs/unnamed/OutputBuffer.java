// Stand-in for the buffer a ChunkReader reads into (unidentified library type).
package unnamed;

public interface OutputBuffer {
}
