// Stand-in for MutableIntState: an int whose writes schedule a recomposition.
package unnamed;

/**
 * Unlike MutableIntState, adds current, currentIndex and index aliases.
 */
public final class ProgressController extends MutableValue<Integer> {
    public ProgressController(int value) {
        super(value);
    }

    public int getIntValue() {
        return getValue();
    }

    public int current() {
        return getValue();
    }

    public int currentIndex() {
        return getValue();
    }

    public int index() {
        return getValue();
    }

    public void setValue(int value) {
        setValue((Integer) value);
    }
}
