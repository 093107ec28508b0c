/*
 * Declares one callback that reads a length-limited chunk from a DataSource at an offset into an
 * OutputBuffer and returns an int.
 */
package unnamed;

public interface ChunkReader {
	int readChunk(DataSource file, long offset, int length,
	    OutputBuffer out);
}
