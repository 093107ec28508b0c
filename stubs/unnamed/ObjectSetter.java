// Stand-in for the R8-merged save/restore lambdas of the text savers, by kind: declared only.
package unnamed;

public final class ObjectSetter implements Invokable {
    public final byte kind;

    public ObjectSetter(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object value) { return value; }
}
