// Stand-in for the boxed Color that LocalContentColor holds.
package unnamed;

public final class ColorValue {
    public final long argb;

    public ColorValue(long argb) {
        this.argb = argb;
    }
}
