// Stand-in for the factory lambda LazyStateHolder hands to lazy: only its type code is known, and it makes nothing.
package unnamed;

public final class TypedFactory implements ActionTask {
    public final int type;

    public TypedFactory(int type) { this.type = type; }

    /**
     * Returns null, so a lazy built on this yields null.
     */
    @Override
    public Object invoke() { return null; }
}
