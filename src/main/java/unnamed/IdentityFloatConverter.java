/*
 * FloatConverter that returns its input unchanged, so 2.5f stays 2.5f.
 */
package unnamed;

public final class IdentityFloatConverter implements FloatConverter {
    @Override
    public final float convert(float v) {
        return v;
    }
}
