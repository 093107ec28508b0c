/*
 * Holds a ResourceSource as a SourceSupplier.
 */
package unnamed;

public final class SourceWrapper implements SourceSupplier {
    public final ResourceSource source;

    public SourceWrapper(ResourceSource source) {
        this.source = source;
    }
}
