// Stand-in for kotlinx StateFlow as ReadonlyStateFlow implements it: value and collect, collect reached as StateResolver.resolve.
package unnamed;

public interface ValueFlow extends StateResolver {
    Object getValue();
}
