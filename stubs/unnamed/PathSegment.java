// Stand-in for the vector PathNode base: its flags.
package unnamed;

public abstract class PathSegment {
    public final int flags;

    protected PathSegment(int flags) { this.flags = flags; }
}
