// Stand-in for an R8-merged library Function0 (the draw-cache build), by kind: declared only.
package unnamed;

public final class TripleLambda implements ActionTask {
    public final Object first, second;
    public final byte kind;

    public TripleLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Builds nothing: invoke returns Unit whatever kind, first and second hold.
     */
    @Override
    public Object invoke() { return kotlin.Unit.INSTANCE; }
}
