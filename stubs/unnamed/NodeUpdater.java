// Stand-in for a node property setter and Updater.set as the draft editor names them: the setters are of this class.
package unnamed;

public final class NodeUpdater extends SlotKey {
    public NodeUpdater(byte kind) {
        super(kind);
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        ProvideValues.set(setter, composer, value);
    }

    public static void commit(Composer composer) {
    }
}
