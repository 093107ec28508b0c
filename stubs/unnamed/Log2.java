// Stand-in for the alignment lambda that spacedBy carries; the gap alone decides the layout here.
package unnamed;

public final class Log2 {
    public final byte kind;

    public Log2(byte kind) {
        this.kind = kind;
    }
}
