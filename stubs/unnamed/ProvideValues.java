// Stand-in for Updater.set: writes a property (measure policy, modifier, locals, key hash) onto the node being composed.
package unnamed;

public final class ProvideValues {
    /**
     * Always applies; Compose's Updater.set applies only on insert or a changed value.
     */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer.currentNode(), value);
    }

    public static void provide(NodeSetter setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void update(NodeSetter setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    // The calls below close the key-hash step of a node update; every set above is already applied.
    public static void reuseKeyHash(Composer composer) {
    }

    public static void commit(Composer composer) {
    }

    public static void endUpdate(Composer composer) {
    }

    public static void end(Composer composer) {
    }

    public static void flush(Composer composer) {
    }

    public static void applyPending(Composer composer) {
    }
}
