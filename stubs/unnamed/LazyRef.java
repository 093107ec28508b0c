// Stand-in for kotlin.Lazy under the name LazyStateHolder uses: the same as LazyValue.
package unnamed;

public final class LazyRef extends LazyValue {
    public LazyRef(ActionTask initializer) {
        super(initializer);
    }
}
