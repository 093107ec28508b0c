// Stand-in for Path(): a new empty path.
package unnamed;

public final class PathFactory {
    public static PathBuilder create() {
        return new PathBuilder();
    }
}
