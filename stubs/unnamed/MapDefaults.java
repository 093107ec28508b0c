// Stand-in for CreationExtras.Empty: extras with no entries.
package unnamed;

public final class MapDefaults {
    public static final ExtrasMap EMPTY = new ExtrasMap();
}
