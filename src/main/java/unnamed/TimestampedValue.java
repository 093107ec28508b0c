/*
 * Stores a long content value next to the timestamp kept by BaseTimedValue; copyFrom copies only
 * content, and withTimestamp returns a new instance with the same content.
 */
package unnamed;

public final class TimestampedValue extends BaseTimedValue {
    public long content;

    public TimestampedValue(long timestamp, long content) {
        super(timestamp);
        this.content = content;
    }

    @Override
    public void copyFrom(BaseTimedValue source) {
        // The cast throws ClassCastException if the source is another BaseTimedValue subtype.
        this.content = ((TimestampedValue) source).content;
    }

    @Override
    public BaseTimedValue withTimestamp(long timestamp) {
        return new TimestampedValue(timestamp, this.content);
    }
}
