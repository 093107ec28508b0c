// Stand-in for the theme wrapper's state: only a type here.
package unnamed;

public interface ContentState {
}
