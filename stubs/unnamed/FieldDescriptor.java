// Stand-in for the Saver (save, restore) pairs of the text savers, by kind: declared only.
package unnamed;

public final class FieldDescriptor extends PolicyBasis {
    public final Object save, restore;
    public final byte kind;

    public FieldDescriptor(Object save, Object restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }
}
