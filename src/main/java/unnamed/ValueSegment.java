/*
 * Timed record holding one value: assign copies the value from another ValueSegment, and create
 * makes a new segment for the given long that carries this value.
 */
package unnamed;

public final class ValueSegment extends BaseTimedValue {

    public Object value;

    public ValueSegment(long j, Object obj) {
        super(j);
        this.value = obj;
    }

    @Override
    public final void assign(BaseTimedValue baseTimedValue) {
        // Any other BaseTimedValue subtype fails this cast with ClassCastException.
        this.value = ((ValueSegment) baseTimedValue).value;
    }

    @Override
    public final BaseTimedValue create(long j) {
        return new ValueSegment(j, this.value);
    }
}
