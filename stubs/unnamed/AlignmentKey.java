// Stand-in for AlignmentLine: only a type here.
package unnamed;

public abstract class AlignmentKey {
}
