// Stand-in for the R8-merged save/restore lambdas of the text savers, by kind: declared only.
package unnamed;

public final class Setter implements Invokable {
    public final byte kind;

    public Setter(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object value) { return value; }
}
