// Stand-in for kotlinx StateFlow as ReadonlyStateFlow implements it: value and collect, collect also reached as StateResolver.resolve.
package unnamed;

public interface ValueFlow extends StateResolver {
    Object getValue();

    Object resolve(StateHolder2 collector, Composer2 continuation);

    @Override
    default Object resolve(k80 collector, su continuation) {
        return resolve((StateHolder2) collector, (Composer2) continuation);
    }
}
