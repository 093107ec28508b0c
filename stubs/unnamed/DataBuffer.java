// Stand-in for the buffer that ErrorThrower wraps (unidentified).
package unnamed;

public interface DataBuffer {
}
