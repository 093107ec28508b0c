// Stand-in for CoroutineContext.Key as Stage names it.
package unnamed;

public interface StageKey {
}
