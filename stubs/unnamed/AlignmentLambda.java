// Stand-in for the alignment lambda that spacedBy carries; the gap alone decides the layout here.
package unnamed;

public final class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }
}
