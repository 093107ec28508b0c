// Stand-in for LocalLayoutDirection: read with Composer.consume.
package unnamed;

public final class CompositionLocals {
    public static final LocalKey layoutDirection = new LocalKey(null, (byte) 0);
}
