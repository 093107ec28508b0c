/*
 * Lazily produces one of three values for a SelectionOverlay, chosen by kind. Kinds 0 and 1 fetch
 * a data builder and a positioner rectangle through the overlay's cache. Kind 2 computes the
 * node's bounds in root coordinates, and kind 1 passes a kind-2 supplier to the cache as its
 * compute step.
 */
package unnamed;

public final class DeferredSupplier implements ActionTask {
    public final byte kind;
    public final SelectionOverlay owner;
    public final QuoteSource scope;

    public DeferredSupplier(SelectionOverlay owner, QuoteSource scope, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object create() {
        byte kind = this.kind;
        QuoteSource scope = this.scope;
        SelectionOverlay owner = this.owner;
        switch (kind) {
            case 0: {
                TraceKey key = owner.dataBuilderKey;
                ScopedLambda builder = new ScopedLambda(scope, (byte) 2);
                ResultRef resultRef = new ResultRef();
                owner.cache.getOrCompute("dataBuilder", key, new StoringLambda(resultRef, builder, (byte) 2));
                // The value is read back from resultRef after getOrCompute, and a null there is
                // reported as an uninitialized result.
                Object result = resultRef.value;
                if (result == null) {
                    Objects.throwUninitialized("result");
                    throw null;
                }
                return (BuiltData) result;
            }
            case 1: {
                TraceKey key = owner.positionerKey;
                DeferredSupplier bounds = new DeferredSupplier(owner, scope, (byte) 2);
                ResultRef resultRef = new ResultRef();
                owner.cache.getOrCompute("positioner", key, new StoringLambda(resultRef, bounds, (byte) 2));
                Object result = resultRef.value;
                if (result == null) {
                    Objects.throwUninitialized("result");
                    throw null;
                }
                return (FloatRect) result;
            }
            default: {
                Object node = owner.nodeProvider.create();
                LayoutNodeRef attached = (LayoutNodeRef) (((LayoutNodeRef) node).isAttached() ? node : null);
                // Nodes that are not attached give FloatRect.ZERO. Otherwise the quote rectangle
                // is shifted by the root position of the node's local origin, so (0,0,5,5) with
                // that origin at (10,20) becomes (10,20,15,25).
                return attached == null ? FloatRect.ZERO : scope.getQuote(attached).translatePacked(attached.localToRoot(0L));
            }
        }
    }

}
