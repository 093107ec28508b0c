// Stand-in for a library staticCompositionLocalOf declared in Locals: a key with its default factory.
package unnamed;

public final class StaticLocal extends CompositionLocal {
    public StaticLocal(Object defaults) {
        super(defaults, (byte) 0);
    }
}
