// Stand-in for Updater.set as the scaffold body names it: the same as ProvideValues.set.
package unnamed;

public final class Updater {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        ProvideValues.set(setter, composer, value);
    }

    public static void sync(Composer composer) {
    }
}
