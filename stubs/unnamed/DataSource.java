// Stand-in for the file a ChunkReader reads from (unidentified library type).
package unnamed;

public interface DataSource {
}
