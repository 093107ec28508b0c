/*
 * Holds a value computed lazily by a TypedFactory built from the constructor's type.
 */
package unnamed;

public final class LazyStateHolder implements LazyHolder {

    public final LazyValue lazyValue;

    public LazyStateHolder(int type) {
        super();
        TypedFactory factory = new TypedFactory(type);
        lazyValue = SnapshotState.lazy(factory);
    }


}
