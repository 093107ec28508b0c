/*
 * Checks, one small case each, library-level types the app builds on: a parcelled saved state, a
 * snapshot map entry, removal of a lifecycle-bound observer, cancelling a deferred job, the flow
 * merge concurrency, child-source matching, and the action type given to pinch-classified touches.
 * The tests build each type directly, set its fields by hand and read fields back, so they depend
 * on those fields staying reachable from this package. Robolectric supplies the Parcel, View and
 * MotionEvent classes they need.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's library pieces whose rules the toolkit and the coroutines rest on. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {
    @Test
    public void aSavedCheckedStateComesBackFromItsParcel() {
        SavedCheckState saved = new SavedCheckState(View.BaseSavedState.EMPTY_STATE);
        saved.checked = true;
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // The read must start from the beginning. writeToParcel leaves the position at the end,
        // and createFromParcel reads from wherever the position stands.
        parcel.setDataPosition(0);
        assertTrue(SavedCheckState.CREATOR.createFromParcel(parcel).checked);
    }

    @Test
    public void aSnapshotMapEntryTakesTwoWritesInARow() {
        ParameterStore map = new ParameterStore();
        map.put("INFY", 1);
        MapEntryRecord record = new MapEntryRecord(map);
        // The map holds only INFY, so its first entry is the one the record is pointed at.
        record.entry = map.entrySet().iterator().next();
        SnapshotMapEntry entry = new SnapshotMapEntry(record);
        entry.setValue(2);
        // setValue returns the previous value, so the second write must return the 2 from the
        // first. The map then reads 3, which shows that both writes went through to the map.
        assertEquals(2, entry.setValue(3));
        assertEquals(3, map.get("INFY"));
    }

    @Test
    public void aDestroyedOwnerUnregistersItsObserver() {
        LiveDataStore data = new LiveDataStore();
        LifecycleHost owner = new LifecycleHost();
        // The owner starts live, so observe accepts the observer and stores the bound wrapper
        // under the lambda in data.observers.
        owner.lifecycle.state = LifecycleState.STARTED;
        ObserverOptions observer = value -> { };
        data.observe(owner, observer);
        LifecycleBoundObserver bound = (LifecycleBoundObserver) data.observers.get(observer);
        owner.lifecycle.state = LifecycleState.DESTROYED;
        // handle is called directly with a null event. Because the owner now reports DESTROYED,
        // the wrapper must drop itself from both the data's observers and the owner's lifecycle
        // observers.
        bound.handle(owner, null);
        assertTrue(data.observers.isEmpty());
        assertTrue(owner.lifecycle.observers.isEmpty());
    }

    @Test
    public void cancellingAnActiveDeferredJobFinishesItAndClosesItsCore() {
        DeferredJob job = new DeferredJob(null, new DeferredCore());
        // This job has never run. Cancelling it with no cause must move it straight to
        // FinishedState and close the send side of its core's channel.
        job.cancel(null);
        assertTrue(job.getStateInternal() instanceof FinishedState);
        assertTrue(job.core.channel.isClosedForSend());
    }

    @Test
    public void flowsMergeWithTheDefaultConcurrency() {
        assertEquals(16, FlowDefaults.DEFAULT_CONCURRENCY);
    }

    @Test
    public void aMatchedSourceIsRecordedWithItsSourceAndValue() {
        // The abstract callbacks are stubbed out as empty, so only hasMatchingSource's own logic
        // runs.
        ChildSourceTracker tracker = new ChildSourceTracker((byte) 0) {
            @Override public void onAttach(Owner owner) { }
            @Override public void onDetach() { }
            @Override public void onReset() { }
            @Override public Invokable createChild(Owner owner) { return null; }
            @Override public void bindContent(Content content) { }
        };
        SourceInfo root = new SourceInfo();
        LeafSourceInfo leaf = new LeafSourceInfo();
        // The leaf is root's only child, so the match is recorded as the pair (root, leaf) at
        // index 0 of records.
        root.children = new ArrayList(Collections.singletonList(leaf));
        assertTrue(tracker.hasMatchingSource(3, root, leaf));
        SourceRecord record = (SourceRecord) ((ArrayList) tracker.records).get(0);
        assertSame(root, record.first);
        assertSame(leaf, record.second);
    }

    @Test
    public void aPinchPressAndReleaseAreTheirOwnEventTypes() {
        // With the pinch classification, a press maps to 7 and a release to 9. These are separate
        // from the types plain touches get.
        assertEquals(7, actionType(MotionEvent.ACTION_DOWN));
        assertEquals(9, actionType(MotionEvent.ACTION_UP));
    }

    /**
     * Builds one finger's MotionEvent with the given action and the pinch classification. It wraps
     * the event as a PointerEventData payload and returns the action type that MotionEventInfo
     * derives for it when there are no other pointers.
     */
    int actionType(int action) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.toolType = MotionEvent.TOOL_TYPE_FINGER;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        PointerEventData source = new PointerEventData();
        // Both times and all of meta state, buttons, device, edges, source, display and flags are
        // 0, and both precisions are 1. Only the action differs between calls.
        source.payload = new SharedHolder(MotionEvent.obtain(0, 0, action, 1, new MotionEvent.PointerProperties[]{properties},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1, 0, 0, 0, 0, 0, MotionEvent.CLASSIFICATION_PINCH), null, (byte) 0);
        return new MotionEventInfo(Collections.emptyList(), source).actionType;
    }
}
