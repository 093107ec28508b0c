// Stand-in for Role: only a type here.
package unnamed;

public interface TransitionSpec {
}
