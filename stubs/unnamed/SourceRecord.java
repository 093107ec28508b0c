// Stand-in for a found source-information record: the index and the two values kept with it.
package unnamed;

public final class SourceRecord {
    public final int index;
    public final Object first;
    public final Object second;

    public SourceRecord(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }
}
