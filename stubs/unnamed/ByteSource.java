// Stand-in for okio.BufferedSource: what an input stream over okio reads from.
package unnamed;

public interface ByteSource {
}
