/*
 * Abstract base type for screens that adds nothing to BaseComposable.
 */
package unnamed;

public abstract class BaseScreen extends BaseComposable {}
