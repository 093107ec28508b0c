/*
 * Writes its value and flag onto the given ScalarState, reusing it when the argument is one and
 * otherwise, including for null, allocating a new ScalarState.
 */
package unnamed;

public final class ScalarStateConverter extends NodeBase implements StateConverter {
    public float value;
    public boolean flag;

    @Override
    public Object convert(Object value) {
        ScalarState s = value instanceof ScalarState ? (ScalarState) value : null;
        if (s == null) {
            s = new ScalarState();
        }
        s.value = this.value;
        s.flag = this.flag;
        return s;
    }
}
