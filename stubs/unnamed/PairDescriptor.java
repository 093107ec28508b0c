// Stand-in for the NonNullValueClassSaver pairs of the text savers: declared only.
package unnamed;

public final class PairDescriptor extends PolicyBasis {
    public final Object save, restore;

    public PairDescriptor(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
