// Stand-in for compose StateRecord: a value as of one snapshot id; subclasses copy (assign/copyFrom) and make records (create/withTimestamp).
package unnamed;

public abstract class BaseTimedValue {
    public long snapshotId;
    public BaseTimedValue next;

    public BaseTimedValue(long snapshotId) { this.snapshotId = snapshotId; }

    // The files spell each operation one of two ways; each reaches the one the subclass writes.
    public void assign(BaseTimedValue value) { copyFrom(value); }

    public void copyFrom(BaseTimedValue value) { assign(value); }

    public BaseTimedValue create(long snapshotId) { return withTimestamp(snapshotId); }

    public BaseTimedValue withTimestamp(long snapshotId) { return create(snapshotId); }
}
