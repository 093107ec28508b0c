// Stand-in for DefaultFillType (NonZero).
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
}
