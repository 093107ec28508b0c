// Stand-in for a coordinator's measured IntSize: only a type here.
package unnamed;

public final class SizeValue {
    public long packed;
}
