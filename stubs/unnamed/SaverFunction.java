// Stand-in for the save and restore lambdas of compose AutoSaver: kind 20 keeps the value as it is.
package unnamed;

public final class SaverFunction implements ComposableFunction {
    public final byte kind;

    public SaverFunction(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object scope, Object value) { return value; }
}
