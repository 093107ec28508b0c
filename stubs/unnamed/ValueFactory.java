// Stand-in for the default-value lambdas of the library locals in Locals: a factory picked by kind.
package unnamed;

public final class ValueFactory {
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }
}
