/*
 * Searches a tree of SourceInfo nodes for a given leaf object and appends a SourceRecord for each
 * node on the path it finds to the records list the tracker holds. Subclasses supply the attach,
 * detach, reset, child-creation and content-binding steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public abstract class ChildSourceTracker {
    public final Object records;

    /**
     * Kind 1 stores a bare Object in records. Any other kind stores the ArrayList that addRecord
     * casts records to and appends to.
     */
    public ChildSourceTracker(byte kind) {
        switch (kind) {
            case 1:
                this.records = new Object();
                return;
            default:
                this.records = new ArrayList();
                return;
        }
    }

    /**
     * Depth-first search in which a source with no children counts as a match and a leaf matches
     * only by identity with value. Records are added on the way back up, innermost first: for A
     * holding B holding leaf L equal to value, it adds (0, B, L) and then (0, A, B).
     */
    public boolean hasMatchingSource(int index, SourceInfo source, Object value) {
        ArrayList children = source.children;
        if (children == null) {
            addRecord(index, source, (Object) null);
            return true;
        }

        int size = children.size();
        for (int i1 = 0; i1 < size; i1++) {
            Object child = children.get(i1);
            if (child instanceof LeafSourceInfo) {
                if (child == value) {
                    addRecord(0, source, child);
                    return true;
                }
                continue;
            }
            if (!(child instanceof SourceInfo)) {
                Diagnostics.throwIllegalStateWith(child, "Unexpected child source info ");
                return false;
            }
            if (hasMatchingSource(index, (SourceInfo) child, value)) {
                addRecord(0, source, child);
                return true;
            }
        }
        return false;
    }

    public void addRecord(int index, SourceInfo source, Object value) {
        SourceRecord record = new SourceRecord(index, source, value);
        ((ArrayList) this.records).add(record);
    }

    /**
     * Adds a record with a null value only when key equals the sentinel; the value argument is not
     * used.
     */
    public void recordIfMatches(int index, Object key, SourceInfo source, Object value) {
        if (!Objects.equals(key, ComposerSentinels.SENTINEL)) {
            return;
        }
        addRecord(index, source, (Object) null);
    }

    public abstract void onAttach(Owner owner);

    public abstract void onDetach();

    public abstract void onReset();

    public abstract Invokable createChild(Owner owner);

    public abstract void bindContent(Content content);
}
