// Stand-in for LocalContentColor: the colour content draws in, read with Composer.consume.
package unnamed;

public final class ContentColors {
    public static final LocalKey local = new LocalKey(null, (byte) 0);
}
