// Stand-in for CrossAxisAlignment: the alignment a child asks for.
package unnamed;

public final class AlignmentSpec {
    public Alignment alignment;
}
