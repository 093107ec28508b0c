// Stand-in for kotlin.Pair under the name ValuePair (see JsonPair).
package unnamed;

public final class ValuePair extends JsonPair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
