// Stand-in for the target a draw stage draws to: skip.
package unnamed;

public interface DrawTarget {
    void skip();
}
