// Stand-in for an animation callback: only a type here.
package unnamed;

public interface IconRes {
}
