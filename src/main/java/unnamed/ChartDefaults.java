/*
 * Two shared static defaults, each built once when the class initializes.
 */
package unnamed;

public abstract class ChartDefaults {
    public static final zz0 defaultSpacing = new zz0((byte) 16);
    public static final long defaultFlags;

    static {
        defaultFlags = qt.b(0, 0, 0, 0, 15);
    }
}
