// Stand-in for kotlin.Pair (short name y51: e is first, f is second; see JsonPair).
package unnamed;

public final class y51 extends JsonPair {
    public final Object e;
    public final Object f;

    public y51(Object first, Object second) {
        super(first, second);
        this.e = first;
        this.f = second;
    }
}
