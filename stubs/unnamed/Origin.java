// Stand-in for an animation origin: only a type here.
package unnamed;

public interface Origin {
}
