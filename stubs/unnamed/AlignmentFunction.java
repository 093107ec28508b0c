// Stand-in for the alignment lambda that spacedBy carries; the gap alone decides the layout here.
package unnamed;

public final class AlignmentFunction {
    public final byte kind;

    public AlignmentFunction(byte kind) {
        this.kind = kind;
    }
}
