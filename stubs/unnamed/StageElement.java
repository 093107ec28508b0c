// Stand-in for CoroutineContext.Element as Stage names it: a stage filed under a key.
package unnamed;

public interface StageElement extends Stage {
}
