// Stand-in for kotlin.sequences.SequencesKt.asSequence over an iterator: a Sequence that can be iterated once.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceView implements Sequence<Object> {
    public final Sequence<Object> sequence;

    public SequenceView(Iterator<Object> iterator) {
        this.sequence = SequencesKt.asSequence(iterator);
    }

    @Override
    public Iterator<Object> iterator() { return sequence.iterator(); }
}
