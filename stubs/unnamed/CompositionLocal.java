// Stand-in for a library CompositionLocal declared in Locals: a key with its default factory.
package unnamed;

public class CompositionLocal {
    public final Object defaults;
    public final byte kind;

    public CompositionLocal(Object defaults, byte kind) {
        this.defaults = defaults;
        this.kind = kind;
    }
}
