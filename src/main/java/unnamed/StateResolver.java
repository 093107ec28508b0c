package unnamed;

/**
 * Resolves a value from stateHolder2 with composer2.
 */
public interface StateResolver {
    Object resolve(k80 stateHolder2, su composer2);
}
